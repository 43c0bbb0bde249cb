/*
 * Turns a StartThingRegistrationTaskRequest into an HTTP POST to the fixed path
 * /thing-registration-tasks with a JSON body. serialize sets the method and path, then hands the
 * body to serializeStartThingRegistrationTaskOperationBody, which writes the request's four string
 * properties as one JSON object. No path, query or header value is taken from the input;
 * everything it carries travels in the body.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.StartThingRegistrationTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StartThingRegistrationTaskOperationSerializer : HttpSerializer.NonStreaming<StartThingRegistrationTaskRequest> {
    override fun serialize(context: ExecutionContext, input: StartThingRegistrationTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/thing-registration-tasks"

        val payload = serializeStartThingRegistrationTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing leaves
        // any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartThingRegistrationTaskOperationBody(context: ExecutionContext, input: StartThingRegistrationTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTFILEBUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputFileBucket"))
    val INPUTFILEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputFileKey"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TEMPLATEBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateBody"))
    val OBJ_DESCRIPTOR_0 = SdkObjectDescriptor.build {
        field(INPUTFILEBUCKET_DESCRIPTOR)
        field(INPUTFILEKEY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TEMPLATEBODY_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so a request with just roleArn set
    // produces an object with the single key roleArn; absent properties never appear as JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR_0) {
        input.inputFileBucket?.let { field(INPUTFILEBUCKET_DESCRIPTOR, it) }
        input.inputFileKey?.let { field(INPUTFILEKEY_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.templateBody?.let { field(TEMPLATEBODY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
