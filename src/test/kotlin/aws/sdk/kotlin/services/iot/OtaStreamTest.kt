/*
 * Tests the serializers and deserializers for over-the-air update and stream operations. Request
 * tests check the method, the path built from the ID label, the query string and the exact JSON
 * body. Response tests parse literal JSON and compare the typed fields. Some tests cover both
 * halves of one operation, but each half uses its own object and tests share nothing. Enum inputs
 * are built with fromValue from their wire string and must be written back unchanged.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CreateOtaUpdateRequest
import aws.sdk.kotlin.services.iot.model.CreateStreamRequest
import aws.sdk.kotlin.services.iot.model.DeleteOtaUpdateRequest
import aws.sdk.kotlin.services.iot.model.DeleteStreamRequest
import aws.sdk.kotlin.services.iot.model.DescribeStreamRequest
import aws.sdk.kotlin.services.iot.model.ListOtaUpdatesRequest
import aws.sdk.kotlin.services.iot.model.OtaUpdateFile
import aws.sdk.kotlin.services.iot.model.OtaUpdateStatus
import aws.sdk.kotlin.services.iot.serde.CreateOTAUpdateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CreateStreamOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CreateStreamOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteOTAUpdateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteOTAUpdateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteStreamOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteStreamOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeStreamOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeStreamOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListOTAUpdatesOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListOTAUpdatesOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class OtaStreamTest {
    @Test
    fun createOTAUpdate() {
        // otaUpdateId is the path label, so the body keeps only otaUpdateFile. Its members appear
        // in the order fileName, fileType, fileVersion, attributes, and the attributes map is
        // written as a nested JSON object.
        val request = CreateOTAUpdateOperationSerializer().request(
            CreateOtaUpdateRequest {
                otaUpdateId = "ota1"
                otaUpdateFile = OtaUpdateFile { fileName = "f.bin"; fileType = 2; fileVersion = "1"; attributes = mapOf("k" to "v") }
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/otaUpdates/ota1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"otaUpdateFile":{"fileName":"f.bin","fileType":2,"fileVersion":"1","attributes":{"k":"v"}}}""", request.json)
    }

    @Test
    fun deleteOTAUpdate() {
        val request = DeleteOTAUpdateOperationSerializer().request(
            DeleteOtaUpdateRequest { otaUpdateId = "ota1"; deleteStream = true; forceDeleteAwsJob = false },
        )
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/otaUpdates/ota1", request.path)
        // The model member forceDeleteAwsJob is sent under the query name forceDeleteAWSJob, so
        // the expected string holds the wire name, not the Kotlin property name.
        assertEquals("deleteStream=true&forceDeleteAWSJob=false", request.query)
        assertNotNull(DeleteOTAUpdateOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun listOTAUpdates() {
        // otaUpdateStatus is built with fromValue and written back as CREATE_COMPLETE; maxResults
        // 5 is written as plain decimal text.
        val request = ListOTAUpdatesOperationSerializer().request(
            ListOtaUpdatesRequest { maxResults = 5; nextToken = "t"; otaUpdateStatus = OtaUpdateStatus.fromValue("CREATE_COMPLETE") },
        )
        assertEquals(HttpMethod.GET, request.method)
        // The list operation has no label, so the path is the fixed collection path and every
        // input travels in the query.
        assertEquals("/otaUpdates", request.path)
        assertEquals("maxResults=5&nextToken=t&otaUpdateStatus=CREATE_COMPLETE", request.query)
        val response = ListOTAUpdatesOperationDeserializer().response(
            200,
            """{"nextToken":"n","otaUpdates":[{"otaUpdateId":"o1","otaUpdateArn":"arn:o1","creationDate":1700000000}]}""",
        )
        // The response nextToken is read as a plain string; the request side above shows the same
        // member sent as a query parameter.
        assertEquals("n", response.nextToken)
        val summary = response.otaUpdates!!.single()
        assertEquals("o1", summary.otaUpdateId)
        assertEquals("arn:o1", summary.otaUpdateArn)
        // creationDate inside a summary is an epoch-seconds number, parsed the same way as
        // top-level timestamps.
        assertEquals(Instant.fromEpochSeconds(1700000000), summary.creationDate)
    }

    @Test
    fun createStream() {
        val request = CreateStreamOperationSerializer().request(CreateStreamRequest { streamId = "s1" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/streams/s1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // With only the path label set, the body is still sent as an empty JSON object rather than
        // omitted, and the Content-Type header is set.
        assertEquals("{}", request.json)
        val response = CreateStreamOperationDeserializer().response(
            200,
            """{"streamId":"s1","streamArn":"arn:s1","description":"d","streamVersion":2}""",
        )
        assertEquals("s1", response.streamId)
        assertEquals("arn:s1", response.streamArn)
        assertEquals("d", response.description)
        // streamVersion is compared with the Int literal 2, so it must deserialize as an Int; a
        // Long value would not be equal.
        assertEquals(2, response.streamVersion)
    }

    @Test
    fun deleteStream() {
        val request = DeleteStreamOperationSerializer().request(DeleteStreamRequest { streamId = "s1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/streams/s1", request.path)
        assertNotNull(DeleteStreamOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun describeStream() {
        val request = DescribeStreamOperationSerializer().request(DescribeStreamRequest { streamId = "s1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/streams/s1", request.path)
        // An empty nested object is enough to produce a non-null streamInfo; none of its members
        // are checked.
        val response = DescribeStreamOperationDeserializer().response(200, """{"streamInfo":{}}""")
        assertNotNull(response.streamInfo)
    }
}
