/*
 * Checks general codec behaviour, using a few operations as carriers rather than testing any one
 * of them. Areas covered: taking an error code from the X-Amzn-ErrorType header or from the body
 * and mapping it to a typed exception; reading empty, unparseable or partial bodies; serializing
 * labels, query members and idempotency tokens; rejecting null elements in lists and maps; and
 * round-tripping a union. Most tests reuse one ListAuditTasks deserializer. The union test drives
 * the document-level serialize and deserialize functions directly, with a JsonSerializer and a
 * JsonDeserializer.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AssetPropertyVariant
import aws.sdk.kotlin.services.iot.model.AuditFindingSeverity
import aws.sdk.kotlin.services.iot.model.CreatePackageRequest
import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasRequest
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListAuditTasksRequest
import aws.sdk.kotlin.services.iot.model.ThrottlingException
import aws.sdk.kotlin.services.iot.serde.CreatePackageOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeAuditFindingOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeRoleAliasOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeThingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetV2LoggingOptionsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListAuditTasksOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListAuditTasksOperationSerializer
import aws.sdk.kotlin.services.iot.serde.deserializeAssetPropertyVariantDocument
import aws.sdk.kotlin.services.iot.serde.serializeAssetPropertyVariantDocument
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

class RulesTest {
    /**
     * One deserializer instance serves several tests and is called more than once within a test,
     * so it must give the same mapping on every call.
     */
    private val listAuditTasks = ListAuditTasksOperationDeserializer()

    @Test
    fun errorCodeSelectsTypedExceptionWithMetadata() {
        val ex = assertFailsWith<ThrottlingException> {
            listAuditTasks.response(429, """{"message":"slow down"}""", mapOf("X-Amzn-ErrorType" to "ThrottlingException:http://x"))
        }
        assertEquals("slow down", ex.message)
        val attributes = ex.sdkErrorMetadata.attributes
        // A 429 status is classed as a client error in the metadata, and the stripped code is
        // recorded there as ErrorCode.
        assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
        assertEquals("ThrottlingException", attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unknownErrorCodeFallsBackToIotException() {
        // With no header, the code comes from the body's code field: ns#Mystery loses its prefix
        // up to the #, leaving Mystery. Message with a capital M is still read as the message.
        val ex = assertFailsWith<IotException> { listAuditTasks.response(400, """{"code":"ns#Mystery","Message":"odd"}""") }
        // An unknown code falls back to the base IotException itself, not a subclass, which the
        // exact class comparison checks.
        assertEquals(IotException::class, ex::class)
        assertEquals("odd", ex.message)
        assertEquals("Mystery", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun unparseableErrorBody() {
        // A body that is not JSON still yields an IotException with a fixed message, and the parse
        // failure is kept as its cause.
        val ex = assertFailsWith<IotException> { listAuditTasks.response(500, "<html>") }
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertNotNull(ex.cause)
    }

    @Test
    fun emptyBodyReadsAsEmptyObject() {
        // An empty 200 body is read as {}, so output members such as tasks stay null. On an error
        // status, an empty body still lets the header pick the exception.
        assertEquals(null, listAuditTasks.response(200, "").tasks)
        assertFailsWith<ThrottlingException> { listAuditTasks.response(429, "", mapOf("X-Amzn-ErrorType" to "ThrottlingException")) }
    }

    @Test
    fun missingRequiredMembersReadWithFallback() {
        val group = DescribeThingGroupOperationDeserializer().response(200, """{"thingGroupProperties":{"attributePayload":{"attributes":{"a":"1"}}}}""")
        // attributePayload omits merge, which is read as false; the log configuration omits
        // eventType, which is read as the empty string.
        assertEquals(false, group.thingGroupProperties?.attributePayload?.merge)
        val logging = GetV2LoggingOptionsOperationDeserializer().response(200, """{"eventConfigurations":[{"logLevel":"INFO"}]}""")
        assertEquals("", logging.eventConfigurations?.single()?.eventType)
    }

    @Test
    fun nullPathLabelIsRejected() {
        // A request with its path label unset cannot build a path, so the serializer fails with
        // IllegalArgumentException instead of producing a request.
        assertFailsWith<IllegalArgumentException> { DescribeRoleAliasOperationSerializer().request(DescribeRoleAliasRequest {}) }
    }

    @Test
    fun queryParametersOnlyWhenSet() {
        val serializer = ListAuditTasksOperationSerializer()
        // With no members set, the query string is empty.
        assertEquals("", serializer.request(ListAuditTasksRequest {}).query)
        val request = serializer.request(ListAuditTasksRequest { maxResults = 5; startTime = Instant.fromEpochSeconds(1700000000) })
        assertEquals("/audit/tasks", request.path)
        // startTime 1700000000 is written as an ISO-8601 timestamp with its colons percent-encoded
        // as %3A, while maxResults 5 is plain decimal text.
        assertEquals("maxResults=5&startTime=2023-11-14T22%3A13%3A20Z", request.query)
    }

    @Test
    fun idempotencyTokenFilledWhenMissing() {
        val serializer = CreatePackageOperationSerializer()
        assertEquals("clientToken=t1", serializer.request(CreatePackageRequest { packageName = "p"; clientToken = "t1" }).query)
        // When clientToken is unset, each request gets a newly generated non-empty token, so two
        // calls give different queries. A token the caller sets is passed through as is.
        val first = serializer.request(CreatePackageRequest { packageName = "p" }).query
        val second = serializer.request(CreatePackageRequest { packageName = "p" }).query
        assertTrue(first.startsWith("clientToken=") && first.length > "clientToken=".length)
        assertNotEquals(first, second)
    }

    @Test
    fun nullListOrMapElementIsRejected() {
        // A null element in a list, or a null map value, is rejected with DeserializationException
        // rather than skipped or kept as null.
        assertFailsWith<DeserializationException> { listAuditTasks.response(200, """{"tasks":[null]}""") }
        assertFailsWith<DeserializationException> {
            DescribeAuditFindingOperationDeserializer().response(200, """{"finding":{"nonCompliantResource":{"additionalInfo":{"k":null}}}}""")
        }
    }

    @Test
    fun findingReadsEnumsTimestampsAndSkipsUnknownFields() {
        // Unknown members, including the nested extra object and more, are skipped whatever their
        // shape.
        val json = """{"extra":{"a":[1,{"b":null}]},"finding":{"severity":"CRITICAL","findingTime":1700000000.5,"taskId":"t","more":true,
            |"nonCompliantResource":{"additionalInfo":{"k":"v"}}}}""".trimMargin()
        val finding = assertNotNull(DescribeAuditFindingOperationDeserializer().response(200, json).finding)
        assertEquals(AuditFindingSeverity.SdkUnknown("CRITICAL"), finding.severity)
        // findingTime 1700000000.5 is split into 1700000000 seconds and 500000000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), finding.findingTime)
        assertEquals("t", finding.taskId)
        assertEquals(mapOf("k" to "v"), finding.nonCompliantResource?.additionalInfo)
    }

    @Test
    fun assetPropertyVariantUnion() {
        val serializer = JsonSerializer()
        // IntegerValue carries its number as a string, so the member is written as the JSON string
        // 7 under integerValue.
        serializeAssetPropertyVariantDocument(serializer, AssetPropertyVariant.IntegerValue("7"))
        val json = serializer.toByteArray()
        assertEquals("""{"integerValue":"7"}""", json.decodeToString())
        assertEquals(AssetPropertyVariant.IntegerValue("7"), deserializeAssetPropertyVariantDocument(JsonDeserializer(json)))
        // An object naming a member this union does not know is read as SdkUnknown rather than
        // failing.
        val unknown = deserializeAssetPropertyVariantDocument(JsonDeserializer("""{"__type":"x","futureValue":1}""".encodeToByteArray()))
        assertIs<AssetPropertyVariant.SdkUnknown>(unknown)
        // SdkUnknown cannot be written back, so serializing it throws SerializationException. An
        // empty object has no member to choose, so it fails to deserialize.
        assertFailsWith<SerializationException> { serializeAssetPropertyVariantDocument(JsonSerializer(), unknown) }
        assertFailsWith<DeserializationException> { deserializeAssetPropertyVariantDocument(JsonDeserializer("{}".encodeToByteArray())) }
    }
}
