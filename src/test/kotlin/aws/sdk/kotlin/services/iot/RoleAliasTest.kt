package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasRequest
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.serde.DescribeRoleAliasOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeRoleAliasOperationSerializer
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
        assertEquals("/role-aliases/a%2Fb", request.path)
        val response = DescribeRoleAliasOperationDeserializer().response(200, """{"roleAliasDescription":{}}""")
        assertNotNull(response.roleAliasDescription)
        val ex = assertFailsWith<ResourceNotFoundException> {
            DescribeRoleAliasOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
        assertEquals("gone", ex.message)
    }
}
