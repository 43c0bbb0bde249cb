/*
 * Tests role alias describe, create and update through their serializers and deserializers, with
 * attention to label encoding and error mapping. Each test checks the HTTP method and the
 * /role-aliases/{roleAlias} path; create and update also check the JSON body. Each test then
 * parses a literal response. Describe also checks that a 404 error body becomes a typed exception
 * carrying the service message.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CreateRoleAliasRequest
import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasRequest
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.model.Tag
import aws.sdk.kotlin.services.iot.model.UpdateRoleAliasRequest
import aws.sdk.kotlin.services.iot.serde.CreateRoleAliasOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CreateRoleAliasOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeRoleAliasOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeRoleAliasOperationSerializer
import aws.sdk.kotlin.services.iot.serde.UpdateRoleAliasOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateRoleAliasOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class RoleAliasTest {
    @Test
    fun describeRoleAlias() {
        val request = DescribeRoleAliasOperationSerializer().request(DescribeRoleAliasRequest { roleAlias = "a/b" })
        assertEquals(HttpMethod.GET, request.method)
        // The label is percent-encoded as a single segment: the slash in a/b becomes %2F, so it
        // cannot split the path.
        assertEquals("/role-aliases/a%2Fb", request.path)
        val response = DescribeRoleAliasOperationDeserializer().response(200, """{"roleAliasDescription":{}}""")
        assertNotNull(response.roleAliasDescription)
        // The exception type is chosen from __type in the body, and the body's message, gone,
        // becomes the exception message.
        val ex = assertFailsWith<ResourceNotFoundException> {
            DescribeRoleAliasOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
        assertEquals("gone", ex.message)
    }

    @Test
    fun createRoleAlias() {
        val request = CreateRoleAliasOperationSerializer().request(
            CreateRoleAliasRequest {
                roleAlias = "r1"
                credentialDurationSeconds = 3600
                roleArn = "arn:role"
                // A list holding one empty Tag is written as [{}], and the roleAlias label stays
                // out of the body.
                tags = listOf(Tag {})
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/role-aliases/r1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"credentialDurationSeconds":3600,"roleArn":"arn:role","tags":[{}]}""", request.json)
        val response = CreateRoleAliasOperationDeserializer().response(200, """{"roleAlias":"r1","roleAliasArn":"arn:r1"}""")
        assertEquals("r1", response.roleAlias)
        assertEquals("arn:r1", response.roleAliasArn)
    }

    @Test
    fun updateRoleAlias() {
        val request = UpdateRoleAliasOperationSerializer().request(UpdateRoleAliasRequest { roleAlias = "r1" })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/role-aliases/r1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // With only the label set, update still sends an empty JSON object as its body, and uses
        // PUT rather than PATCH.
        assertEquals("{}", request.json)
        val response = UpdateRoleAliasOperationDeserializer().response(200, """{"roleAlias":"r1","roleAliasArn":"arn:r1"}""")
        assertEquals("r1", response.roleAlias)
        assertEquals("arn:r1", response.roleAliasArn)
    }
}
