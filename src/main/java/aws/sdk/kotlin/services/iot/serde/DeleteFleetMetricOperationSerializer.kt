/*
 * Builds the DELETE request for a fleet metric, with the metric name in the path and an optional
 * expectedVersion in the query string; no body is set. With metricName "m1" and expectedVersion 7,
 * the result is DELETE fleet-metric/m1?expectedVersion=7.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.DeleteFleetMetricRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteFleetMetricOperationSerializer : HttpSerializer.NonStreaming<DeleteFleetMetricRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFleetMetricRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("fleet-metric"))
                // The fixed segment and the label use separate encoders. A null metricName throws
                // IllegalArgumentException before the request is returned.
                val metricNameBinding = requireNotNull(input.metricName) { "metricName is bound to the URI and must not be null" }
                add(PercentEncoding.smithyLabel.encode(metricNameBinding))
            }
            // Query values are added in decoded form under this encoding. The version is sent as
            // its toString() text, and only when it is non-null.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                if (input.expectedVersion != null) {
                    val expectedVersionBinding = checkNotNull(input.expectedVersion) { "expectedVersion should not be null" }
                    run {
                        add("expectedVersion", expectedVersionBinding.toString())
                    }
                }
            }
        }
        return builder
    }
}
