/*
 * Reads one JSON object into a BehaviorModelTrainingSummary by matching each key against six field
 * descriptors and copying the decoded value into a builder. Keys are handled in whatever order the
 * input gives them, and the builder goes through correctErrors before build, so fields absent from
 * the input are never assigned here.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.BehaviorModelTrainingSummary
import aws.sdk.kotlin.services.iot.model.ModelStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeBehaviorModelTrainingSummaryDocument(deserializer: Deserializer): BehaviorModelTrainingSummary {
    val builder = BehaviorModelTrainingSummary.Builder()
    val BEHAVIORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("behaviorName"))
    val DATAPOINTSCOLLECTIONPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("datapointsCollectionPercentage"))
    val LASTMODELREFRESHDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastModelRefreshDate"))
    val MODELSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("modelStatus"))
    val SECURITYPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityProfileName"))
    val TRAININGDATACOLLECTIONSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("trainingDataCollectionStartDate"))
    // Registering the six descriptors gives each one the index that findNextFieldIndex reports and
    // the when branches compare against, so a field left out of this block can never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEHAVIORNAME_DESCRIPTOR)
        field(DATAPOINTSCOLLECTIONPERCENTAGE_DESCRIPTOR)
        field(LASTMODELREFRESHDATE_DESCRIPTOR)
        field(MODELSTATUS_DESCRIPTOR)
        field(SECURITYPROFILENAME_DESCRIPTOR)
        field(TRAININGDATACOLLECTIONSTARTDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                BEHAVIORNAME_DESCRIPTOR.index -> builder.behaviorName = deserializeString()
                DATAPOINTSCOLLECTIONPERCENTAGE_DESCRIPTOR.index -> builder.datapointsCollectionPercentage = deserializeDouble()
                // Both timestamps are read as whole or fractional seconds since the Unix epoch
                // rather than as date strings.
                LASTMODELREFRESHDATE_DESCRIPTOR.index -> builder.lastModelRefreshDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum arrives as a plain string and is turned into a ModelStatus by
                // fromValue.
                MODELSTATUS_DESCRIPTOR.index -> builder.modelStatus = ModelStatus.fromValue(deserializeString())
                SECURITYPROFILENAME_DESCRIPTOR.index -> builder.securityProfileName = deserializeString()
                TRAININGDATACOLLECTIONSTARTDATE_DESCRIPTOR.index -> builder.trainingDataCollectionStartDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has no more keys and is the only way out of the
                // loop; unknown keys fall to else and their values are skipped, so extra input
                // does not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key is consumed, so it sees the full set of decoded
    // values.
    builder.correctErrors()
    return builder.build()
}
