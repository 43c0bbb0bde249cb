/*
 * Turns a CreateOtaUpdateRequest into a POST request whose path is /otaUpdates/{otaUpdateId}, with
 * the other fields sent as a JSON body built by serializeCreateOTAUpdateOperationBody.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.CreateOtaUpdateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateOTAUpdateOperationSerializer : HttpSerializer.NonStreaming<CreateOtaUpdateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateOtaUpdateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null id fails here with IllegalArgumentException before any path segment is added,
        // because the URI cannot be formed without it.
        require(input.otaUpdateId != null) { "otaUpdateId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("otaUpdates"))
            // The id is percent-encoded as a single label, so an id "a b" gives the path
            // /otaUpdates/a%20b.
            add(PercentEncoding.SmithyLabel.encode(input.otaUpdateId))
        }
        val bodyBytes = serializeCreateOTAUpdateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // only a non-empty body gets a content type
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
