// Stand-in for the runtime's protocol error helpers, written for this library.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class ErrorDetails(public val code: String?, public val message: String?)

/**
 * This stub ignores the response argument, while the runtime's version also stores the response in
 * the error metadata.
 */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
}

@JvmName("setAseErrorMetadataExt")
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null): Unit =
    setAseErrorMetadata(this, response, errorDetails)

public fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse =
    response.copy(body = payload?.let(HttpBody::fromBytes) ?: HttpBody.Empty)

@JvmName("withPayloadExt")
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = withPayload(this, payload)
