/*
 * Turns an HTTP error response into a NotConfiguredException by filling a builder from the body
 * bytes. When the payload is null, the exception is still built, but nothing from a body is set on
 * it.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.NotConfiguredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class NotConfiguredExceptionDeserializer : HttpDeserializer.NonStreaming<NotConfiguredException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotConfiguredException {
        val builder = NotConfiguredException.Builder()
        if (payload != null) {
            deserializeNotConfiguredExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
