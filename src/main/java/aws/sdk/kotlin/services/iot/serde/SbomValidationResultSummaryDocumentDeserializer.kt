/*
 * Reads an SbomValidationResultSummary from a JSON object, mapping the members errorCode,
 * errorMessage, fileName and validationResult onto a builder and skipping any other member. Two of
 * these members are enums that arrive as JSON strings and are converted with their type's
 * fromValue; the other two are kept as plain strings. The builder is finished with correctErrors
 * and then build.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.SbomValidationErrorCode
import aws.sdk.kotlin.services.iot.model.SbomValidationResult
import aws.sdk.kotlin.services.iot.model.SbomValidationResultSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSbomValidationResultSummaryDocument(deserializer: Deserializer): SbomValidationResultSummary {
    val builder = SbomValidationResultSummary.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("errorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val VALIDATIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("validationResult"))
    // The order of the field() calls here fixes each descriptor's index, and the when branches
    // below compare those indexes against the result of findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
        field(VALIDATIONRESULT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enum members are read with deserializeString because the JSON carries them as
                // text, which fromValue then maps to SbomValidationErrorCode.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = SbomValidationErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                FILENAME_DESCRIPTOR.index -> builder.fileName = deserializeString()
                VALIDATIONRESULT_DESCRIPTOR.index -> builder.validationResult = SbomValidationResult.fromValue(deserializeString())
                // null marks the end of the object. A member repeated in the input is matched
                // again, and its later value overwrites the earlier one in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
