/*
 * Reads one JSON object into a JobProcessDetails value through its builder: eight integer counts
 * of things by state, plus a list of target strings. The field descriptors are declared first and
 * registered on an object descriptor. That descriptor then drives a field loop inside
 * deserializeStruct, where each recognised field writes one builder property. The builder is
 * finished only after the loop has consumed the whole object.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.JobProcessDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The deserializer must be positioned at the start of the object; any field absent from the input
 * leaves its builder property untouched.
 */
internal fun deserializeJobProcessDetailsDocument(deserializer: Deserializer): JobProcessDetails {
    val builder = JobProcessDetails.Builder()
    val numberOfCanceledThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfCanceledThings"))
    val numberOfFailedThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfFailedThings"))
    val numberOfInProgressThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfInProgressThings"))
    val numberOfQueuedThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfQueuedThings"))
    val numberOfRejectedThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRejectedThings"))
    val numberOfRemovedThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRemovedThings"))
    val numberOfSucceededThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfSucceededThings"))
    val numberOfTimedOutThingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfTimedOutThings"))
    val processingTargetsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("processingTargets"))
    // Registering each descriptor here is what lets findNextFieldIndex report a field by the same
    // index that the when below compares against; a descriptor left out could never be matched.
    val objDescriptor = SdkObjectDescriptor.build {
        field(numberOfCanceledThingsDescriptor)
        field(numberOfFailedThingsDescriptor)
        field(numberOfInProgressThingsDescriptor)
        field(numberOfQueuedThingsDescriptor)
        field(numberOfRejectedThingsDescriptor)
        field(numberOfRemovedThingsDescriptor)
        field(numberOfSucceededThingsDescriptor)
        field(numberOfTimedOutThingsDescriptor)
        field(processingTargetsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Runs until findNextFieldIndex returns null at the end of the object; a field that
        // appears twice is assigned twice, so the later value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                numberOfCanceledThingsDescriptor.index -> builder.numberOfCanceledThings = deserializeInt()
                numberOfFailedThingsDescriptor.index -> builder.numberOfFailedThings = deserializeInt()
                numberOfInProgressThingsDescriptor.index -> builder.numberOfInProgressThings = deserializeInt()
                numberOfQueuedThingsDescriptor.index -> builder.numberOfQueuedThings = deserializeInt()
                numberOfRejectedThingsDescriptor.index -> builder.numberOfRejectedThings = deserializeInt()
                numberOfRemovedThingsDescriptor.index -> builder.numberOfRemovedThings = deserializeInt()
                numberOfSucceededThingsDescriptor.index -> builder.numberOfSucceededThings = deserializeInt()
                numberOfTimedOutThingsDescriptor.index -> builder.numberOfTimedOutThings = deserializeInt()
                // A fresh list is built for each occurrence, so the result replaces any earlier
                // processingTargets list rather than appending to it.
                processingTargetsDescriptor.index -> builder.processingTargets = deserializer.deserializeList(processingTargetsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected outright: for ["a", null] the string "a" is
                        // read, then the exception aborts deserialization of the whole object.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'processingTargets'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs on the builder before build, once every input field has been applied.
    builder.correctErrors()
    return builder.build()
}
