// Stand-in for the runtime's HTTP types, written for this library.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * This stub has only five methods, while the runtime's HttpMethod also has HEAD and OPTIONS, among
 * others.
 */
public enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

@JvmInline
public value class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public sealed class HttpBody(public val bytes: ByteArray) {
    public object Empty : HttpBody(ByteArray(0))
    public class Bytes(bytes: ByteArray) : HttpBody(bytes)

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public class Headers {
    private val values = sortedMapOf<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    public val entries: Map<String, List<String>> get() = values
    public operator fun get(name: String): String? = values[name]?.firstOrNull()
    public fun append(name: String, value: String) { values.getOrPut(name) { mutableListOf() } += value }
    public fun setMissing(name: String, value: String) { if (name !in values) append(name, value) }
}

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)
