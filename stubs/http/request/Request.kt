// Stand-in for the runtime's HTTP request builder, written for this library.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url.block()

public fun HttpRequestBuilder.headers(block: Headers.() -> Unit): Unit = headers.block()

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParameters = QueryParameters()

    public fun path(block: PathBuilder.() -> Unit): Unit = path.block()
    public fun parameters(block: QueryParameters.() -> Unit): Unit = parameters.block()
}

public class PathBuilder {
    public var encoded: String = ""

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public class QueryParameters {
    private val pairs = mutableListOf<Pair<String, String>>()
    public val encoded: String get() = pairs.joinToString("&") { (name, value) -> "$name=$value" }

    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit): Unit = Decoded(encoding).block()

    public inner class Decoded(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) { pairs += encoding.encode(name) to encoding.encode(value) }
    }
}
