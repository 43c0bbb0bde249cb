// Stand-in for the runtime's restJson1 error reader, written for this library.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public object RestJsonErrorDeserializer {
    private val NAMES = listOf("code", "__type", "message", "Message")
    private val DESCRIPTORS = NAMES.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { DESCRIPTORS.forEach { field(it) } }

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = mutableMapOf<String, String>()
        if (payload != null) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index in NAMES.indices) body[NAMES[index]] = deserializeString() else skipValue()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"] ?: body["code"] ?: body["__type"]
        return ErrorDetails(code?.substringBefore(':')?.substringAfterLast('#'), body["message"] ?: body["Message"])
    }
}
