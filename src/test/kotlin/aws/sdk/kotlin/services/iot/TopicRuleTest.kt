/*
 * Verifies the IoT operations for topic rules, rule destinations and V2 logging. Serializers must
 * produce the expected method, path and query, and deserializers must map JSON bodies onto typed
 * responses, including nested action objects and enum fields. Percent-encoding is checked in two
 * places: a path label holding an ARN, and a query value holding a topic with a slash. Lists made
 * of empty JSON objects are checked only by their size, and one test expects a 401 error body to
 * throw the typed unauthorized exception.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.GetTopicRuleDestinationRequest
import aws.sdk.kotlin.services.iot.model.GetTopicRuleRequest
import aws.sdk.kotlin.services.iot.model.GetV2LoggingOptionsRequest
import aws.sdk.kotlin.services.iot.model.ListTopicRulesRequest
import aws.sdk.kotlin.services.iot.model.ListV2LoggingLevelsRequest
import aws.sdk.kotlin.services.iot.model.LogTargetType
import aws.sdk.kotlin.services.iot.model.UnauthorizedException
import aws.sdk.kotlin.services.iot.serde.GetTopicRuleDestinationOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetTopicRuleDestinationOperationSerializer
import aws.sdk.kotlin.services.iot.serde.GetTopicRuleOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetTopicRuleOperationSerializer
import aws.sdk.kotlin.services.iot.serde.GetV2LoggingOptionsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetV2LoggingOptionsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListTopicRuleDestinationsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListTopicRulesOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListTopicRulesOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListV2LoggingLevelsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListV2LoggingLevelsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class TopicRuleTest {
    @Test
    fun getTopicRule() {
        val request = GetTopicRuleOperationSerializer().request(GetTopicRuleRequest { ruleName = "r1" })
        assertEquals(HttpMethod.GET, request.method)
        // The rule name alone forms the second path segment.
        assertEquals("/rules/r1", request.path)
        // The body holds one action and one error action. Each is a wrapper object whose single
        // key, sns or sqs, names the kind of action.
        val response = GetTopicRuleOperationDeserializer().response(
            200,
            """{"ruleArn":"arn:r1","rule":{"ruleName":"r1","sql":"SELECT * FROM 't'","ruleDisabled":false,""" +
                """"awsIotSqlVersion":"2016-03-23","actions":[{"sns":{"targetArn":"arn:sns","roleArn":"arn:role"}}],""" +
                """"errorAction":{"sqs":{"queueUrl":"https://q","roleArn":"arn:role"}}}}""",
        )
        assertEquals("arn:r1", response.ruleArn)
        // assertNotNull returns its argument typed as non-null, so rule can be used below without
        // safe calls.
        val rule = assertNotNull(response.rule)
        assertEquals("r1", rule.ruleName)
        assertEquals("SELECT * FROM 't'", rule.sql)
        assertEquals(false, rule.ruleDisabled)
        assertEquals("2016-03-23", rule.awsIotSqlVersion)
        // actions must hold exactly one element, and the sns member of that element carries the
        // target ARN.
        assertEquals("arn:sns", rule.actions!!.single().sns?.targetArn)
        assertEquals("https://q", rule.errorAction?.sqs?.queueUrl)
    }

    @Test
    fun getTopicRuleDestination() {
        val request = GetTopicRuleDestinationOperationSerializer().request(
            GetTopicRuleDestinationRequest { arn = "arn:aws:iot:us-east-1:123:ruledestination/http/abc" },
        )
        assertEquals(HttpMethod.GET, request.method)
        // The colons in the ARN become %3A while its slashes stay literal, so the ARN fills
        // several path segments after /destinations/.
        assertEquals("/destinations/arn%3Aaws%3Aiot%3Aus-east-1%3A123%3Aruledestination/http/abc", request.path)
        val response = GetTopicRuleDestinationOperationDeserializer().response(
            200,
            """{"topicRuleDestination":{"arn":"arn:d1","status":"ENABLED","statusReason":"ok",""" +
                """"httpUrlProperties":{"confirmationUrl":"https://c"}}}""",
        )
        val destination = assertNotNull(response.topicRuleDestination)
        assertEquals("arn:d1", destination.arn)
        // status is an enum and is compared through its value text.
        assertEquals("ENABLED", destination.status?.value)
        assertEquals("ok", destination.statusReason)
        assertEquals("https://c", destination.httpUrlProperties?.confirmationUrl)
    }

    @Test
    fun listTopicRules() {
        val request = ListTopicRulesOperationSerializer().request(
            ListTopicRulesRequest { maxResults = 5; nextToken = "t"; ruleDisabled = false; topic = "a/b" },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/rules", request.path)
        // In the query, the slash in the topic a/b is encoded as %2F, unlike the slashes in the
        // destination path above. ruleDisabled=false shows that a false boolean is still written
        // out.
        assertEquals("maxResults=5&nextToken=t&ruleDisabled=false&topic=a%2Fb", request.query)
        val response = ListTopicRulesOperationDeserializer().response(200, """{"nextToken":"n","rules":[{},{}]}""")
        assertEquals("n", response.nextToken)
        // Two empty objects must still produce two list entries; only the count is checked.
        assertEquals(2, response.rules?.size)
    }

    @Test
    fun getV2LoggingOptions() {
        val request = GetV2LoggingOptionsOperationSerializer().request(GetV2LoggingOptionsRequest { verbose = true })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/v2LoggingOptions", request.path)
        // The Boolean verbose is written as the lowercase text true and is the only query
        // parameter here.
        assertEquals("verbose=true", request.query)
        val response = GetV2LoggingOptionsOperationDeserializer().response(
            200,
            """{"roleArn":"arn:role","defaultLogLevel":"WARN","disableAllLogs":false,""" +
                """"eventConfigurations":[{"eventType":"CONNECT","logLevel":"INFO","logDestination":"d"}]}""",
        )
        assertEquals("arn:role", response.roleArn)
        // defaultLogLevel and logLevel are enums compared by their value text, while eventType is
        // read as a plain string.
        assertEquals("WARN", response.defaultLogLevel?.value)
        assertEquals(false, response.disableAllLogs)
        val event = response.eventConfigurations!!.single()
        assertEquals("CONNECT", event.eventType)
        assertEquals("INFO", event.logLevel?.value)
        assertEquals("d", event.logDestination)
    }

    @Test
    fun listV2LoggingLevels() {
        val request = ListV2LoggingLevelsOperationSerializer().request(
            ListV2LoggingLevelsRequest { maxResults = 5; nextToken = "t"; targetType = LogTargetType.fromValue("THING_GROUP") },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/v2LoggingLevel", request.path)
        assertEquals("maxResults=5&nextToken=t&targetType=THING_GROUP", request.query)
        // A list holding one empty object must yield exactly one configuration entry.
        val response = ListV2LoggingLevelsOperationDeserializer().response(200, """{"logTargetConfigurations":[{}],"nextToken":"n"}""")
        assertEquals("n", response.nextToken)
        assertEquals(1, response.logTargetConfigurations?.size)
    }

    @Test
    fun listTopicRuleDestinations() {
        assertFailsWith<UnauthorizedException> {
            // Status 401 with __type UnauthorizedException must throw that exception type rather
            // than return a response.
            ListTopicRuleDestinationsOperationDeserializer().response(401, """{"__type":"UnauthorizedException","message":"no"}""")
        }
    }
}
