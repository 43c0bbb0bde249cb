/*
 * Checks the request serializers and response deserializers for IoT job and job-template
 * operations, with no network involved. Request tests build a model with its builder, pass it to
 * an operation serializer, and assert the HTTP method, path, query, Content-Type header and exact
 * JSON body. Response tests feed a status code and raw JSON to a deserializer and check the typed
 * fields it returns. Each test creates its own serializers and deserializers, so tests share no
 * state. Bodies are compared as whole strings, so both member order and the omission of unset
 * members affect the result.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CreateJobTemplateRequest
import aws.sdk.kotlin.services.iot.model.DeleteJobExecutionRequest
import aws.sdk.kotlin.services.iot.model.DeleteJobRequest
import aws.sdk.kotlin.services.iot.model.DeleteJobTemplateRequest
import aws.sdk.kotlin.services.iot.model.DescribeJobTemplateRequest
import aws.sdk.kotlin.services.iot.model.PresignedUrlConfig
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.model.TimeoutConfig
import aws.sdk.kotlin.services.iot.model.UpdateJobRequest
import aws.sdk.kotlin.services.iot.serde.CreateJobTemplateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteJobExecutionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteJobExecutionOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteJobOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteJobOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteJobTemplateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteJobTemplateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeJobTemplateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeJobTemplateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeManagedJobTemplateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateJobOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class JobTest {
    @Test
    fun createJobTemplate() {
        // jobTemplateId is bound into the path, so the expected body starts at description and
        // never contains the identifier.
        val request = CreateJobTemplateOperationSerializer().request(
            CreateJobTemplateRequest {
                jobTemplateId = "t1"
                description = "d"
                destinationPackageVersions = listOf("arn:v1")
                document = "doc"
                // Nested structures are written as JSON objects in the order the expected string
                // shows: roleArn comes before expiresInSec, which is not alphabetical. Any change
                // in member order fails the whole-string comparison.
                presignedUrlConfig = PresignedUrlConfig { roleArn = "arn:role"; expiresInSec = 60 }
                timeoutConfig = TimeoutConfig { inProgressTimeoutInMinutes = 10 }
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/job-templates/t1", request.path)
        // Requests that carry a JSON body are checked for the JSON content type; the delete tests
        // below do not assert this header.
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(
            """{"description":"d","destinationPackageVersions":["arn:v1"],"document":"doc","presignedUrlConfig":{"roleArn":"arn:role","expiresInSec":60},"timeoutConfig":{"inProgressTimeoutInMinutes":10}}""",
            request.json,
        )
    }

    @Test
    fun deleteJob() {
        // force and namespaceId are query members. With both set, the expected query joins them
        // with & in name order, and no body is asserted.
        val request = DeleteJobOperationSerializer().request(DeleteJobRequest { jobId = "job1"; force = true; namespaceId = "ns" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/jobs/job1", request.path)
        assertEquals("force=true&namespaceId=ns", request.query)
        // A 200 status with an empty object is enough for the delete output to deserialize; the
        // test only checks that an output object comes back, not any of its fields.
        assertNotNull(DeleteJobOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun deleteJobExecution() {
        val request = DeleteJobExecutionOperationSerializer().request(
            DeleteJobExecutionRequest { thingName = "lamp"; jobId = "j1"; executionNumber = 7; force = false; namespaceId = "ns" },
        )
        assertEquals(HttpMethod.DELETE, request.method)
        // Three labels fill the path: thingName, jobId and the numeric executionNumber, which is
        // written as decimal text, so 7 becomes the last segment.
        assertEquals("/things/lamp/jobs/j1/executionNumber/7", request.path)
        // A Boolean set to false is still written, as force=false, so set-but-false differs from
        // unset in the query.
        assertEquals("force=false&namespaceId=ns", request.query)
        assertNotNull(DeleteJobExecutionOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun deleteJobTemplate() {
        val request = DeleteJobTemplateOperationSerializer().request(DeleteJobTemplateRequest { jobTemplateId = "t1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/job-templates/t1", request.path)
        assertNotNull(DeleteJobTemplateOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun describeJobTemplate() {
        val request = DescribeJobTemplateOperationSerializer().request(DescribeJobTemplateRequest { jobTemplateId = "t1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/job-templates/t1", request.path)
        // createdAt arrives as a bare epoch-seconds number, 1700000000, and must come out as the
        // Instant built from that many seconds.
        val response = DescribeJobTemplateOperationDeserializer().response(
            200,
            """{"jobTemplateArn":"arn:t1","jobTemplateId":"t1","createdAt":1700000000,"description":"d",""" +
                """"destinationPackageVersions":["arn:v1","arn:v2"],"presignedUrlConfig":{"roleArn":"arn:role","expiresInSec":60},""" +
                """"timeoutConfig":{"inProgressTimeoutInMinutes":10}}""",
        )
        assertEquals("arn:t1", response.jobTemplateArn)
        assertEquals("t1", response.jobTemplateId)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.createdAt)
        assertEquals("d", response.description)
        assertEquals(listOf("arn:v1", "arn:v2"), response.destinationPackageVersions)
        // presignedUrlConfig and timeoutConfig are nullable nested outputs, hence the safe calls.
        // Their numbers come back as Long, so 60 is compared with 60L and 10 with 10L.
        assertEquals("arn:role", response.presignedUrlConfig?.roleArn)
        assertEquals(60L, response.presignedUrlConfig?.expiresInSec)
        assertEquals(10L, response.timeoutConfig?.inProgressTimeoutInMinutes)
    }

    @Test
    fun describeManagedJobTemplate() {
        // No request is serialized here. The managed template is only deserialized: first from a
        // 200 document holding one parameter, then from a 404 error.
        val response = DescribeManagedJobTemplateOperationDeserializer().response(
            200,
            """{"documentParameters":[{"key":"k","description":"d","regex":"^a$","example":"a","optional":true}]}""",
        )
        // documentParameters is nullable, so !! fails the test if the list was not read, and
        // single() fails unless exactly one element was parsed.
        val parameter = response.documentParameters!!.single()
        assertEquals("k", parameter.key)
        assertEquals("d", parameter.description)
        assertEquals("^a$", parameter.regex)
        assertEquals("a", parameter.example)
        assertEquals(true, parameter.optional)
        // A 404 body whose __type names ResourceNotFoundException must be thrown as that typed
        // exception rather than returned.
        assertFailsWith<ResourceNotFoundException> {
            DescribeManagedJobTemplateOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun updateJob() {
        val request = UpdateJobOperationSerializer().request(
            UpdateJobRequest {
                jobId = "j1"
                description = "d"
                // Only expiresInSec is set on the nested config, so the expected JSON holds just
                // that key, with no roleArn.
                presignedUrlConfig = PresignedUrlConfig { expiresInSec = 120 }
                timeoutConfig = TimeoutConfig { inProgressTimeoutInMinutes = 30 }
            },
        )
        // Update uses PATCH on the same /jobs/{jobId} path that DeleteJob uses with DELETE, so the
        // method alone tells the two apart.
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/jobs/j1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(
            """{"description":"d","presignedUrlConfig":{"expiresInSec":120},"timeoutConfig":{"inProgressTimeoutInMinutes":30}}""",
            request.json,
        )
    }
}
