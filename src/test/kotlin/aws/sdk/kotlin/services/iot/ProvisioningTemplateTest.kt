/*
 * Tests provisioning template version lookup, version listing and template update at the
 * serializer and deserializer level. The request side checks that templateName and the integer
 * versionId fill the path, and that update fields go into the JSON body. The response side parses
 * literal JSON and checks version numbers, default flags and epoch-second timestamps.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.DescribeProvisioningTemplateVersionRequest
import aws.sdk.kotlin.services.iot.model.ProvisioningHook
import aws.sdk.kotlin.services.iot.model.UpdateProvisioningTemplateRequest
import aws.sdk.kotlin.services.iot.serde.DescribeProvisioningTemplateVersionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeProvisioningTemplateVersionOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListProvisioningTemplateVersionsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateProvisioningTemplateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateProvisioningTemplateOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class ProvisioningTemplateTest {
    @Test
    fun describeProvisioningTemplateVersion() {
        val request = DescribeProvisioningTemplateVersionOperationSerializer().request(
            DescribeProvisioningTemplateVersionRequest { templateName = "tpl"; versionId = 2 },
        )
        assertEquals(HttpMethod.GET, request.method)
        // versionId is an Int label written as decimal text, so 2 becomes the last path segment.
        assertEquals("/provisioning-templates/tpl/versions/2", request.path)
        val response = DescribeProvisioningTemplateVersionOperationDeserializer().response(
            200,
            """{"versionId":2,"isDefaultVersion":true,"templateBody":"tb","creationDate":1700000000}""",
        )
        assertEquals(2, response.versionId)
        assertEquals(true, response.isDefaultVersion)
        assertEquals("tb", response.templateBody)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationDate)
    }

    @Test
    fun listProvisioningTemplateVersions() {
        // The second version omits creationDate, and only the first one's timestamp is checked, so
        // a missing timestamp must not stop the list from parsing.
        val response = ListProvisioningTemplateVersionsOperationDeserializer().response(
            200,
            """{"versions":[{"versionId":1,"isDefaultVersion":false,"creationDate":1700000000},{"versionId":2,"isDefaultVersion":true}]}""",
        )
        val versions = response.versions!!
        // map keeps list order, so versionIds 1 then 2 and flags false then true confirm that
        // elements are read in document order.
        assertEquals(listOf(1, 2), versions.map { it.versionId })
        assertEquals(listOf(false, true), versions.map { it.isDefaultVersion })
        assertEquals(Instant.fromEpochSeconds(1700000000), versions[0].creationDate)
    }

    @Test
    fun updateProvisioningTemplate() {
        val request = UpdateProvisioningTemplateOperationSerializer().request(
            UpdateProvisioningTemplateRequest {
                templateName = "tpl"
                defaultVersionId = 2
                description = "d"
                enabled = true
                // An empty ProvisioningHook is still serialized, as preProvisioningHook:{}.
                preProvisioningHook = ProvisioningHook {}
                provisioningRoleArn = "arn:r"
                // removePreProvisioningHook set to false is written explicitly, not dropped,
                // alongside enabled true.
                removePreProvisioningHook = false
            },
        )
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/provisioning-templates/tpl", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(
            """{"defaultVersionId":2,"description":"d","enabled":true,"preProvisioningHook":{},"provisioningRoleArn":"arn:r","removePreProvisioningHook":false}""",
            request.json,
        )
        assertNotNull(UpdateProvisioningTemplateOperationDeserializer().response(200, "{}"))
    }
}
