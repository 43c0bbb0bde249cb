/*
 * Turns the JSON body of an error response into a SqlParseException. The deserializer class
 * creates a builder and fills it through deserializeSqlParseExceptionError only when a payload
 * exists. It then calls correctErrors and builds, so a response with no body still yields an
 * exception object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SqlParseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class SqlParseExceptionDeserializer : HttpDeserializer.NonStreaming<SqlParseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SqlParseException {

        val builder = SqlParseException.Builder()

        if (payload != null) {
            deserializeSqlParseExceptionError(builder, payload)
        }

        // Runs whether or not a payload was read, so an empty builder is still passed through
        // correctErrors before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeSqlParseExceptionError(builder: SqlParseException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_FIELD = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_FIELD)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. A message
        // key sets builder.message, and any other key, such as an error code, is consumed with
        // skipValue so reading can continue past it.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_FIELD.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
