/*
 * Test helpers that run an operation's serializer or deserializer without a client or network,
 * each with a new empty ExecutionContext. Shortcuts read the encoded path, the query and the body
 * text of a built request.
 */
package aws.sdk.kotlin.services.iot

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun <T> HttpSerializer.NonStreaming<T>.request(input: T): HttpRequestBuilder = serialize(ExecutionContext(), input)

/**
 * A null json gives an empty body and a null payload. Otherwise the same bytes serve as the
 * response body and as the payload passed to deserialize. Headers are added in the iteration order
 * of the map, and the call carries an empty request builder.
 */
fun <T> HttpDeserializer.NonStreaming<T>.response(status: Int, json: String?, headers: Map<String, String> = emptyMap()): T {
    val payload = json?.encodeToByteArray()
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> append(name, value) } }
    val response = HttpResponse(HttpStatusCode(status), responseHeaders, payload?.let(HttpBody::fromBytes) ?: HttpBody.Empty)
    return deserialize(ExecutionContext(), HttpCall(HttpRequestBuilder(), response), payload)
}

val HttpRequestBuilder.path: String get() = url.path.encoded
val HttpRequestBuilder.query: String get() = url.parameters.encoded
val HttpRequestBuilder.json: String get() = body.bytes.decodeToString()
