/*
 * Tests the audit and mitigation-action operations of the IoT client, one operation per test. Each
 * test builds a request through an operation serializer and checks what it produces: the HTTP
 * method, path, query, Content-Type header and JSON body. It then feeds a status code and raw JSON
 * text to the matching deserializer and checks either the parsed fields or the exception type
 * named by the error body's __type key. Tests share no state. Each one creates fresh serializer
 * and deserializer instances, except listAuditMitigationActionsExecutions, which reuses one
 * deserializer for a success reply and an error reply.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CancelAuditMitigationActionsTaskRequest
import aws.sdk.kotlin.services.iot.model.CancelAuditTaskRequest
import aws.sdk.kotlin.services.iot.model.Configuration
import aws.sdk.kotlin.services.iot.model.CreateMitigationActionRequest
import aws.sdk.kotlin.services.iot.model.DeleteAuditSuppressionRequest
import aws.sdk.kotlin.services.iot.model.DeleteMitigationActionRequest
import aws.sdk.kotlin.services.iot.model.DescribeAccountAuditConfigurationRequest
import aws.sdk.kotlin.services.iot.model.DescribeAuditFindingRequest
import aws.sdk.kotlin.services.iot.model.DescribeScheduledAuditRequest
import aws.sdk.kotlin.services.iot.model.EventType
import aws.sdk.kotlin.services.iot.model.InternalFailureException
import aws.sdk.kotlin.services.iot.model.InvalidRequestException
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.LimitExceededException
import aws.sdk.kotlin.services.iot.model.ListAuditTasksRequest
import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsTasksRequest
import aws.sdk.kotlin.services.iot.model.ResourceIdentifier
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.model.ThrottlingException
import aws.sdk.kotlin.services.iot.model.UnauthorizedException
import aws.sdk.kotlin.services.iot.model.UpdateEventConfigurationsRequest
import aws.sdk.kotlin.services.iot.serde.CancelAuditMitigationActionsTaskOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CancelAuditMitigationActionsTaskOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CancelAuditTaskOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CancelAuditTaskOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CreateMitigationActionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CreateMitigationActionOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CreateScheduledAuditOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteAuditSuppressionOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteMitigationActionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteMitigationActionOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeAccountAuditConfigurationOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeAccountAuditConfigurationOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeAuditFindingOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeAuditFindingOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeScheduledAuditOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeScheduledAuditOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListAuditMitigationActionsExecutionsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListAuditTasksOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListAuditTasksOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListDetectMitigationActionsTasksOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListDetectMitigationActionsTasksOperationSerializer
import aws.sdk.kotlin.services.iot.serde.StartAuditMitigationActionsTaskOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateEventConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateEventConfigurationsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.UpdateMitigationActionOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class AuditTest {
    @Test
    fun cancelAuditMitigationActionsTask() {
        val request = CancelAuditMitigationActionsTaskOperationSerializer().request(CancelAuditMitigationActionsTaskRequest { taskId = "t/1" })
        assertEquals(HttpMethod.PUT, request.method)
        // The slash in taskId t/1 is percent-encoded as %2F, so the ID stays a single path segment
        // instead of adding a level to the path.
        assertEquals("/audit/mitigationactions/tasks/t%2F1/cancel", request.path)
        // A 200 reply with an empty object only has to give a non-null response. The 404 reply
        // below names ResourceNotFoundException in __type and must raise that exact type.
        assertNotNull(CancelAuditMitigationActionsTaskOperationDeserializer().response(200, "{}"))
        assertFailsWith<ResourceNotFoundException> {
            CancelAuditMitigationActionsTaskOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun cancelAuditTask() {
        val request = CancelAuditTaskOperationSerializer().request(CancelAuditTaskRequest { taskId = "t1" })
        assertEquals(HttpMethod.PUT, request.method)
        // taskId t1 has no reserved characters, so it appears in the path unchanged, unlike t/1 in
        // the previous test.
        assertEquals("/audit/tasks/t1/cancel", request.path)
        assertNotNull(CancelAuditTaskOperationDeserializer().response(200, "{}"))
        assertFailsWith<InvalidRequestException> {
            CancelAuditTaskOperationDeserializer().response(400, """{"__type":"InvalidRequestException","message":"bad"}""")
        }
    }

    @Test
    fun createMitigationAction() {
        val request = CreateMitigationActionOperationSerializer().request(CreateMitigationActionRequest { actionName = "act 1" })
        assertEquals(HttpMethod.POST, request.method)
        // The space in actionName act 1 becomes %20 in the path. The name is not repeated in the
        // body, which stays the empty object {}.
        assertEquals("/mitigationactions/actions/act%201", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("{}", request.json)
        // Both string fields of the success body map one-to-one onto actionArn and actionId.
        val response = CreateMitigationActionOperationDeserializer().response(200, """{"actionArn":"arn:a","actionId":"id1"}""")
        assertEquals("arn:a", response.actionArn)
        assertEquals("id1", response.actionId)
        assertFailsWith<LimitExceededException> {
            CreateMitigationActionOperationDeserializer().response(400, """{"__type":"LimitExceededException","message":"too many"}""")
        }
    }

    @Test
    fun createScheduledAudit() {
        // No request is built here. The test checks only the parsing of a full scheduled-audit
        // reply and the mapping of a 404 error.
        val response = CreateScheduledAuditOperationDeserializer().response(
            200,
            """{"scheduledAuditArn":"arn:s","scheduledAuditName":"weekly","dayOfMonth":"1","frequency":"WEEKLY","targetCheckNames":["C1","C2"]}""",
        )
        assertEquals("arn:s", response.scheduledAuditArn)
        assertEquals("weekly", response.scheduledAuditName)
        assertEquals("1", response.dayOfMonth)
        // frequency is read through its value property, so the test compares the raw string WEEKLY
        // rather than the wrapper object.
        assertEquals("WEEKLY", response.frequency?.value)
        // The JSON array keeps its order in the resulting list: C1, then C2.
        assertEquals(listOf("C1", "C2"), response.targetCheckNames)
        assertFailsWith<ResourceNotFoundException> {
            CreateScheduledAuditOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun deleteAuditSuppression() {
        // Only checkName and a nested resourceIdentifier are set. The body is expected to hold
        // just those two keys, with the nested object holding clientId alone.
        val request = DeleteAuditSuppressionOperationSerializer().request(
            DeleteAuditSuppressionRequest {
                checkName = "CHECK"
                resourceIdentifier = ResourceIdentifier { clientId = "c1" }
            },
        )
        // Only the request side is checked for this call: a POST to a fixed path, with the
        // deletion target carried entirely in the body.
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/audit/suppressions/delete", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"checkName":"CHECK","resourceIdentifier":{"clientId":"c1"}}""", request.json)
    }

    @Test
    fun deleteMitigationAction() {
        val request = DeleteMitigationActionOperationSerializer().request(DeleteMitigationActionRequest { actionName = "act1" })
        // Deletion uses DELETE on the same path shape that creation POSTs to, with the action name
        // as the last segment.
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/mitigationactions/actions/act1", request.path)
        assertNotNull(DeleteMitigationActionOperationDeserializer().response(200, "{}"))
        assertFailsWith<ThrottlingException> {
            // A 429 reply whose __type names ThrottlingException must raise that type.
            DeleteMitigationActionOperationDeserializer().response(429, """{"__type":"ThrottlingException","message":"slow down"}""")
        }
    }

    @Test
    fun describeAccountAuditConfiguration() {
        // The request has no inputs, so the serializer yields a GET to a fixed path with nothing
        // else to check.
        val request = DescribeAccountAuditConfigurationOperationSerializer().request(DescribeAccountAuditConfigurationRequest {})
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/configuration", request.path)
        val response = DescribeAccountAuditConfigurationOperationDeserializer().response(
            200,
            """{"roleArn":"arn:r","auditCheckConfigurations":{"CHECK":{"enabled":true}},"auditNotificationTargetConfigurations":{"SNS":{}}}""",
        )
        assertEquals("arn:r", response.roleArn)
        // auditCheckConfigurations parses into a map keyed by check name. The nested enabled flag
        // under CHECK must read true.
        assertEquals(true, response.auditCheckConfigurations?.get("CHECK")?.enabled)
        // The keys of the notification-target map are read through their value property. The
        // single key must be SNS, even though its configuration object is empty.
        assertEquals(listOf("SNS"), response.auditNotificationTargetConfigurations?.keys?.map { it.value })
        assertFailsWith<InternalFailureException> {
            DescribeAccountAuditConfigurationOperationDeserializer().response(500, """{"__type":"InternalFailureException","message":"oops"}""")
        }
    }

    @Test
    fun describeAuditFinding() {
        val request = DescribeAuditFindingOperationSerializer().request(DescribeAuditFindingRequest { findingId = "f1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/findings/f1", request.path)
        val response = DescribeAuditFindingOperationDeserializer().response(
            200,
            """{"finding":{"findingId":"f1","checkName":"CHECK","taskId":"t1","isSuppressed":false,"findingTime":1700000000,"nonCompliantResource":{"resourceIdentifier":{"clientId":"c1"}},"relatedResources":[{}]}}""",
        )
        // assertNotNull returns the non-null finding, so the checks that follow can read its
        // fields without safe calls.
        val finding = assertNotNull(response.finding)
        assertEquals("f1", finding.findingId)
        assertEquals("CHECK", finding.checkName)
        assertEquals("t1", finding.taskId)
        assertEquals(false, finding.isSuppressed)
        // findingTime arrives as a count of epoch seconds and must equal the Instant built from
        // the same count.
        assertEquals(Instant.fromEpochSeconds(1700000000), finding.findingTime)
        assertEquals("c1", finding.nonCompliantResource?.resourceIdentifier?.clientId)
        // relatedResources holds one empty object, which still counts as one element.
        assertEquals(1, finding.relatedResources?.size)
        assertFailsWith<ResourceNotFoundException> {
            DescribeAuditFindingOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun describeScheduledAudit() {
        val request = DescribeScheduledAuditOperationSerializer().request(DescribeScheduledAuditRequest { scheduledAuditName = "weekly" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/scheduledaudits/weekly", request.path)
        val response = DescribeScheduledAuditOperationDeserializer().response(
            200,
            """{"scheduledAuditName":"weekly","scheduledAuditArn":"arn:s","dayOfWeek":"MON","targetCheckNames":["C1"]}""",
        )
        assertEquals("weekly", response.scheduledAuditName)
        assertEquals("arn:s", response.scheduledAuditArn)
        // dayOfWeek, like frequency in createScheduledAudit, is compared through its value string,
        // here MON.
        assertEquals("MON", response.dayOfWeek?.value)
        assertEquals(listOf("C1"), response.targetCheckNames)
        assertFailsWith<ResourceNotFoundException> {
            DescribeScheduledAuditOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun listAuditTasks() {
        // All four list filters are set. endTime is 3600 seconds after startTime, so the two
        // timestamps in the query differ by one hour.
        val request = ListAuditTasksOperationSerializer().request(
            ListAuditTasksRequest {
                startTime = Instant.fromEpochSeconds(1700000000)
                endTime = Instant.fromEpochSeconds(1700003600)
                maxResults = 5
                nextToken = "t"
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/audit/tasks", request.path)
        // The expected query lists the parameters in alphabetical order of name, not in the order
        // they were set. Each Instant is written as an ISO-8601 timestamp whose colons are encoded
        // as %3A.
        assertEquals("endTime=2023-11-14T23%3A13%3A20Z&maxResults=5&nextToken=t&startTime=2023-11-14T22%3A13%3A20Z", request.query)
        val response = ListAuditTasksOperationDeserializer().response(200, """{"nextToken":"n2","tasks":[{},{}]}""")
        assertEquals("n2", response.nextToken)
        // Two empty task objects in the reply give a list of size two, and nextToken is copied as
        // n2.
        assertEquals(2, response.tasks?.size)
        assertFailsWith<InvalidRequestException> {
            ListAuditTasksOperationDeserializer().response(400, """{"__type":"InvalidRequestException","message":"bad"}""")
        }
    }

    @Test
    fun listDetectMitigationActionsTasks() {
        val request = ListDetectMitigationActionsTasksOperationSerializer().request(
            ListDetectMitigationActionsTasksRequest {
                // The inputs and the expected query match listAuditTasks exactly; only the path
                // differs.
                startTime = Instant.fromEpochSeconds(1700000000)
                endTime = Instant.fromEpochSeconds(1700003600)
                maxResults = 5
                nextToken = "t"
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/detect/mitigationactions/tasks", request.path)
        assertEquals("endTime=2023-11-14T23%3A13%3A20Z&maxResults=5&nextToken=t&startTime=2023-11-14T22%3A13%3A20Z", request.query)
        // This error body has no __type key. It must still fail, but only as the base
        // IotException, while the next reply, which names UnauthorizedException, must raise that
        // narrower type.
        assertFailsWith<IotException> { ListDetectMitigationActionsTasksOperationDeserializer().response(500, """{"message":"down"}""") }
        assertFailsWith<UnauthorizedException> {
            ListDetectMitigationActionsTasksOperationDeserializer().response(401, """{"__type":"UnauthorizedException","message":"denied"}""")
        }
    }

    @Test
    fun listAuditMitigationActionsExecutions() {
        // The same deserializer instance parses both replies below: a success first and then an
        // error.
        val deserializer = ListAuditMitigationActionsExecutionsOperationDeserializer()
        val response = deserializer.response(
            200,
            """{"actionsExecutions":[{"taskId":"t1","actionName":"a1"},{"taskId":"t1","actionName":"a2"}],"nextToken":"n"}""",
        )
        // actionName is read from each element in array order, giving a1 and then a2.
        assertEquals(listOf("a1", "a2"), response.actionsExecutions?.map { it.actionName })
        assertEquals("n", response.nextToken)
        // This error body carries __type but no message, and must still map to
        // ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { deserializer.response(404, """{"__type":"ResourceNotFoundException"}""") }
    }

    @Test
    fun startAuditMitigationActionsTask() {
        // Only the response side is exercised: a success body carrying taskId, and a 404 error.
        val response = StartAuditMitigationActionsTaskOperationDeserializer().response(200, """{"taskId":"t1"}""")
        assertEquals("t1", response.taskId)
        assertFailsWith<ResourceNotFoundException> {
            StartAuditMitigationActionsTaskOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun updateMitigationAction() {
        // The update reply is parsed like the createMitigationAction reply, with actionArn and
        // actionId copied across.
        val response = UpdateMitigationActionOperationDeserializer().response(200, """{"actionArn":"arn:a","actionId":"id1"}""")
        assertEquals("arn:a", response.actionArn)
        assertEquals("id1", response.actionId)
        assertFailsWith<InvalidRequestException> {
            UpdateMitigationActionOperationDeserializer().response(400, """{"__type":"InvalidRequestException","message":"bad"}""")
        }
    }

    @Test
    fun updateEventConfigurations() {
        val request = UpdateEventConfigurationsOperationSerializer().request(
            UpdateEventConfigurationsRequest { eventConfigurations = mapOf(EventType.fromValue("THING") to Configuration {}) },
        )
        // This call uses PATCH on a fixed path, with no identifier in it.
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/event-configurations", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"eventConfigurations":{"THING":{}}}""", request.json)
        assertNotNull(UpdateEventConfigurationsOperationDeserializer().response(200, "{}"))
        assertFailsWith<ThrottlingException> {
            UpdateEventConfigurationsOperationDeserializer().response(429, """{"__type":"ThrottlingException","message":"slow down"}""")
        }
    }
}
