// Stand-in for the runtime's HTTP response, written for this library.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)
