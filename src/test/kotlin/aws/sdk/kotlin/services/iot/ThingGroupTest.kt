/*
 * Checks, one operation per test, that the IoT serializers turn a request builder into the
 * expected HTTP method, path and query string. It also checks that the deserializers turn a status
 * code and a JSON body into typed response fields, for billing groups and for static and dynamic
 * thing groups. Each test creates fresh serializer and deserializer instances, so no state passes
 * between tests and they can run in any order. Request checks compare exact strings, so the order
 * of query parameters and the way numbers and booleans are written are both fixed.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.DeleteBillingGroupRequest
import aws.sdk.kotlin.services.iot.model.DeleteDynamicThingGroupRequest
import aws.sdk.kotlin.services.iot.model.DeleteThingGroupRequest
import aws.sdk.kotlin.services.iot.model.ListBillingGroupsRequest
import aws.sdk.kotlin.services.iot.model.ListThingGroupsRequest
import aws.sdk.kotlin.services.iot.model.ListThingsInBillingGroupRequest
import aws.sdk.kotlin.services.iot.serde.DeleteBillingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteBillingGroupOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteDynamicThingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteDynamicThingGroupOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteThingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteThingGroupOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeThingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListBillingGroupsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListBillingGroupsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListThingGroupsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListThingsInBillingGroupOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListThingsInBillingGroupOperationSerializer
import aws.sdk.kotlin.services.iot.serde.UpdateDynamicThingGroupOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class ThingGroupTest {
    @Test
    fun deleteBillingGroup() {
        // The group name goes into the path and expectedVersion goes into the query, so the Long
        // 3L must be written as the plain digits 3.
        val request = DeleteBillingGroupOperationSerializer().request(DeleteBillingGroupRequest { billingGroupName = "bg1"; expectedVersion = 3L })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/billing-groups/bg1", request.path)
        assertEquals("expectedVersion=3", request.query)
        // A 200 status with an empty JSON object must still produce a response object instead of
        // null or an exception.
        assertNotNull(DeleteBillingGroupOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun listBillingGroups() {
        val request = ListBillingGroupsOperationSerializer().request(ListBillingGroupsRequest { maxResults = 5; namePrefixFilter = "p"; nextToken = "t" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/billing-groups", request.path)
        // All three optional parameters are joined by & in the order maxResults, namePrefixFilter,
        // nextToken. The comparison is exact, so any reordering, encoding change or extra
        // parameter fails.
        assertEquals("maxResults=5&namePrefixFilter=p&nextToken=t", request.query)
        val response = ListBillingGroupsOperationDeserializer().response(200, """{"billingGroups":[{"groupName":"bg1","groupArn":"arn:bg1"}],"nextToken":"n"}""")
        assertEquals("n", response.nextToken)
        // The non-null assertion and single() make the test fail if billingGroups is null or holds
        // anything other than exactly one entry.
        val group = response.billingGroups!!.single()
        assertEquals("bg1", group.groupName)
        assertEquals("arn:bg1", group.groupArn)
    }

    @Test
    fun listThingsInBillingGroup() {
        val request = ListThingsInBillingGroupOperationSerializer().request(ListThingsInBillingGroupRequest { billingGroupName = "bg1"; maxResults = 5; nextToken = "t" })
        assertEquals(HttpMethod.GET, request.method)
        // billingGroupName becomes a path segment before things, and the query holds only the two
        // paging parameters.
        assertEquals("/billing-groups/bg1/things", request.path)
        assertEquals("maxResults=5&nextToken=t", request.query)
        val response = ListThingsInBillingGroupOperationDeserializer().response(200, """{"nextToken":"n","things":["t1","t2"]}""")
        assertEquals("n", response.nextToken)
        // Things come back as a plain list of name strings, and their order is kept: t1 then t2.
        assertEquals(listOf("t1", "t2"), response.things)
    }

    @Test
    fun deleteDynamicThingGroup() {
        val request = DeleteDynamicThingGroupOperationSerializer().request(DeleteDynamicThingGroupRequest { thingGroupName = "g1"; expectedVersion = 3L })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/dynamic-thing-groups/g1", request.path)
        assertEquals("expectedVersion=3", request.query)
        assertNotNull(DeleteDynamicThingGroupOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun updateDynamicThingGroup() {
        // Only the deserializer is exercised here; the JSON integer 4 must arrive as the Long 4L.
        val response = UpdateDynamicThingGroupOperationDeserializer().response(200, """{"version":4}""")
        assertEquals(4L, response.version)
    }

    @Test
    fun deleteThingGroup() {
        val request = DeleteThingGroupOperationSerializer().request(DeleteThingGroupRequest { thingGroupName = "g1"; expectedVersion = 3L })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/thing-groups/g1", request.path)
        assertEquals("expectedVersion=3", request.query)
        assertNotNull(DeleteThingGroupOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun describeThingGroup() {
        // The body is built from three raw strings joined together. The first ends with a comma
        // and the next two begin with a quote, so the joined text forms a single valid JSON
        // object.
        val response = DescribeThingGroupOperationDeserializer().response(
            200,
            """{"thingGroupName":"g1","thingGroupId":"id1","thingGroupArn":"arn:g1","version":2,"indexName":"i","queryString":"q","queryVersion":"v",""" +
                """"thingGroupProperties":{"thingGroupDescription":"d","attributePayload":{"attributes":{"k":"v"},"merge":true}},""" +
                """"thingGroupMetadata":{"parentGroupName":"p","rootToParentThingGroups":[{"groupName":"p","groupArn":"arn:p"}]}}""",
        )
        assertEquals("g1", response.thingGroupName)
        assertEquals("id1", response.thingGroupId)
        assertEquals("arn:g1", response.thingGroupArn)
        assertEquals(2L, response.version)
        assertEquals("i", response.indexName)
        assertEquals("q", response.queryString)
        assertEquals("v", response.queryVersion)
        assertEquals("d", response.thingGroupProperties?.thingGroupDescription)
        // attributes is a nested string map inside attributePayload and is compared as a whole
        // map, while merge is read from a JSON boolean.
        assertEquals(mapOf("k" to "v"), response.thingGroupProperties?.attributePayload?.attributes)
        assertEquals(true, response.thingGroupProperties?.attributePayload?.merge)
        assertEquals("p", response.thingGroupMetadata?.parentGroupName)
        // rootToParentThingGroups must hold exactly one entry, because single() throws otherwise;
        // the safe calls only guard the nullable parents.
        assertEquals("arn:p", response.thingGroupMetadata?.rootToParentThingGroups?.single()?.groupArn)
    }

    @Test
    fun listThingGroups() {
        val request = ListThingGroupsOperationSerializer().request(
            ListThingGroupsRequest { maxResults = 5; namePrefixFilter = "p"; nextToken = "t"; parentGroup = "pg"; recursive = true },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/thing-groups", request.path)
        // Five parameters appear in this exact order, including the boolean recursive written as
        // the lowercase text true.
        assertEquals("maxResults=5&namePrefixFilter=p&nextToken=t&parentGroup=pg&recursive=true", request.query)
    }
}
