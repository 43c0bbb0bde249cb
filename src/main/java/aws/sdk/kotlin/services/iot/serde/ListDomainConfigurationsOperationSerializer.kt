/*
 * Builds the HTTP request for a ListDomainConfigurationsRequest: a GET on the fixed
 * /domainConfigurations path with no body set, where the optional marker, pageSize and serviceType
 * inputs become query parameters.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.ListDomainConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListDomainConfigurationsOperationSerializer : HttpSerializer.NonStreaming<ListDomainConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDomainConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url.path.encoded = "/domainConfigurations"
        // Each parameter is added only when its field is non-null, so unset inputs leave no key in
        // the query string; values are passed in decoded form along with the smithyLabel
        // percent-encoding.
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            if (input.marker != null) {
                add("marker", input.marker)
            }
            if (input.pageSize != null) {
                // pageSize is written in decimal through toString, e.g. 25 becomes "25".
                add("pageSize", input.pageSize.toString())
            }
            if (input.serviceType != null) {
                // The enum is sent through its value property.
                add("serviceType", input.serviceType.value)
            }
        }
        return builder
    }
}
