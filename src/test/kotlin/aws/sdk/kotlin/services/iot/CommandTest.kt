/*
 * Runs the command-execution and command-listing operations through their serializers and
 * deserializers using the helpers in Http.kt. The request checks fix the HTTP method, encoded
 * path, query string, Content-Type header and exact JSON body. The response checks feed literal
 * JSON with a status code and read back each modeled field, including timestamps, nested maps and
 * enum values. A 400 response whose body names an error type is expected to throw the matching
 * exception rather than return a response.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CommandExecutionStatus
import aws.sdk.kotlin.services.iot.model.CommandNamespace
import aws.sdk.kotlin.services.iot.model.GetCommandExecutionRequest
import aws.sdk.kotlin.services.iot.model.ListCommandExecutionsRequest
import aws.sdk.kotlin.services.iot.model.SortOrder
import aws.sdk.kotlin.services.iot.model.TimeFilter
import aws.sdk.kotlin.services.iot.model.ValidationException
import aws.sdk.kotlin.services.iot.serde.GetCommandExecutionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetCommandExecutionOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListCommandExecutionsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListCommandExecutionsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListCommandsOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull

class CommandTest {
    @Test
    fun getCommandExecution() {
        val request = GetCommandExecutionOperationSerializer().request(
            GetCommandExecutionRequest { executionId = "e1"; includeResult = true; targetArn = "arn:thing/x" },
        )
        assertEquals(HttpMethod.GET, request.method)
        // The execution id goes into the path, while includeResult and targetArn go into the
        // query.
        assertEquals("/command-executions/e1", request.path)
        // The colon and slash in the target ARN are percent-encoded as %3A and %2F.
        assertEquals("includeResult=true&targetArn=arn%3Athing%2Fx", request.query)
        val response = GetCommandExecutionOperationDeserializer().response(
            200,
            """{"executionId":"e1","commandArn":"arn:c1","targetArn":"arn:thing/x","status":"SUCCEEDED",""" +
                """"executionTimeoutSeconds":60,"createdAt":1700000000,"parameters":{"p":{}},""" +
                """"result":{"out":{"S":"done","B":true}},"statusReason":{"reasonCode":"OK","reasonDescription":"fine"}}""",
        )
        assertEquals("e1", response.executionId)
        assertEquals("arn:c1", response.commandArn)
        assertEquals("arn:thing/x", response.targetArn)
        // The status enum is compared by its raw value string, not by an enum constant.
        assertEquals("SUCCEEDED", response.status?.value)
        assertEquals(60L, response.executionTimeoutSeconds)
        // createdAt arrives as an integer count of epoch seconds and must equal
        // Instant.fromEpochSeconds of the same number.
        assertEquals(Instant.fromEpochSeconds(1700000000), response.createdAt)
        // Parameter p is an empty object, so only its presence is checked.
        assertNotNull(response.parameters?.get("p"))
        // Each result entry is an object whose S and B keys come back as the s and b properties.
        assertEquals("done", response.result?.get("out")?.s)
        assertEquals(true, response.result?.get("out")?.b)
        assertEquals("OK", response.statusReason?.reasonCode)
        assertEquals("fine", response.statusReason?.reasonDescription)
    }

    @Test
    fun getCommandExecutionHashesResult() {
        val done = GetCommandExecutionOperationDeserializer().response(200, """{"executionId":"e1","result":{"out":{"S":"done"}}}""")
        val failed = GetCommandExecutionOperationDeserializer().response(200, """{"executionId":"e1","result":{"out":{"S":"failed"}}}""")
        // The two responses differ only in the S value nested inside result, so unequal hash codes
        // show that the nested map takes part in hashCode.
        assertNotEquals(done.hashCode(), failed.hashCode())
    }

    @Test
    fun listCommandExecutions() {
        val request = ListCommandExecutionsOperationSerializer().request(
            ListCommandExecutionsRequest {
                commandArn = "arn:c1"
                // The TimeFilter bounds are strings, and the expected body writes them back as
                // strings.
                completedTimeFilter = TimeFilter { after = "1"; before = "2" }
                namespace = CommandNamespace.fromValue("AWS-IoT")
                sortOrder = SortOrder.fromValue("ASCENDING")
                status = CommandExecutionStatus.fromValue("SUCCEEDED")
                targetArn = "arn:t1"
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/command-executions", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // The body is compared as one exact string, so any change in member order, nesting or
        // spacing fails this check.
        assertEquals(
            """{"commandArn":"arn:c1","completedTimeFilter":{"after":"1","before":"2"},"namespace":"AWS-IoT",""" +
                """"sortOrder":"ASCENDING","status":"SUCCEEDED","targetArn":"arn:t1"}""",
            request.json,
        )
        assertFailsWith<ValidationException> {
            // The error kind is read from the __type member of the body. assertFailsWith also
            // passes for any subclass of ValidationException.
            ListCommandExecutionsOperationDeserializer().response(400, """{"__type":"ValidationException","message":"bad"}""")
        }
    }

    @Test
    fun listCommands() {
        val response = ListCommandsOperationDeserializer().response(
            200,
            """{"commands":[{"commandId":"c1","commandArn":"arn:c1","displayName":"n","deprecated":false,""" +
                """"pendingDeletion":true,"createdAt":1700000000}],"nextToken":"t"}""",
        )
        assertEquals("t", response.nextToken)
        // The !! fails at once if the list is missing, and single() fails unless the list holds
        // exactly one command.
        val command = response.commands!!.single()
        assertEquals("c1", command.commandId)
        assertEquals("arn:c1", command.commandArn)
        assertEquals("n", command.displayName)
        assertEquals(false, command.deprecated)
        assertEquals(true, command.pendingDeletion)
        assertEquals(Instant.fromEpochSeconds(1700000000), command.createdAt)
    }
}
