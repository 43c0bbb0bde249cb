/*
 * Exercises the IoT serializers and deserializers for things, thing types and principal links.
 * Requests are checked for method, path, query, headers and JSON body, and responses for their
 * parsed fields. Two tests pass an error status with a JSON body that names the error in __type,
 * and expect the deserializer to throw the matching typed exception instead of returning. The
 * principal is sent in an x-amzn-principal header, and the principal type is an enum checked
 * through its string value in both directions. Each test builds its own instances, so tests share
 * no state.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.DeleteThingRequest
import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsRequest
import aws.sdk.kotlin.services.iot.model.ListPrincipalThingsV2Request
import aws.sdk.kotlin.services.iot.model.ListThingPrincipalsRequest
import aws.sdk.kotlin.services.iot.model.ListThingTypesRequest
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.model.StartThingRegistrationTaskRequest
import aws.sdk.kotlin.services.iot.model.ThingPrincipalType
import aws.sdk.kotlin.services.iot.model.ThrottlingException
import aws.sdk.kotlin.services.iot.serde.DeleteThingOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteThingOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteThingTypeOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetThingConnectivityDataOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListPrincipalThingsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListPrincipalThingsV2OperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListPrincipalThingsV2OperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListThingPrincipalsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListThingPrincipalsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListThingPrincipalsV2OperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListThingTypesOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListThingTypesOperationSerializer
import aws.sdk.kotlin.services.iot.serde.StartThingRegistrationTaskOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ThingTest {
    @Test
    fun deleteThing() {
        // thingName goes into the path and expectedVersion into the query, giving /things/t1 and
        // expectedVersion=2.
        val request = DeleteThingOperationSerializer().request(DeleteThingRequest { thingName = "t1"; expectedVersion = 2L })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/things/t1", request.path)
        assertEquals("expectedVersion=2", request.query)
        assertNotNull(DeleteThingOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun deleteThingType() {
        // A 200 status with an empty object must yield a response; this is the success side of the
        // same deserializer whose failure case follows.
        assertNotNull(DeleteThingTypeOperationDeserializer().response(200, "{}"))
        assertFailsWith<ResourceNotFoundException> {
            // With status 404 and __type ResourceNotFoundException, the deserializer must throw
            // that exact exception type. Returning normally, or throwing a different type, fails
            // the test.
            DeleteThingTypeOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun listThingTypes() {
        val request = ListThingTypesOperationSerializer().request(ListThingTypesRequest { maxResults = 5; nextToken = "t"; thingTypeName = "tt" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/thing-types", request.path)
        // Parameters appear in the order maxResults, nextToken, thingTypeName and are matched
        // exactly.
        assertEquals("maxResults=5&nextToken=t&thingTypeName=tt", request.query)
        // The single thing type carries nested metadata and properties objects, so the test
        // reaches fields two levels deep.
        val response = ListThingTypesOperationDeserializer().response(
            200,
            """{"nextToken":"n","thingTypes":[{"thingTypeName":"tt","thingTypeArn":"arn:tt","thingTypeMetadata":{"deprecated":true},"thingTypeProperties":{"thingTypeDescription":"d","searchableAttributes":["a","b"]}}]}""",
        )
        assertEquals("n", response.nextToken)
        val type = response.thingTypes!!.single()
        assertEquals("tt", type.thingTypeName)
        assertEquals("arn:tt", type.thingTypeArn)
        assertEquals(true, type.thingTypeMetadata?.deprecated)
        assertEquals("d", type.thingTypeProperties?.thingTypeDescription)
        // searchableAttributes keeps the JSON array order, a then b.
        assertEquals(listOf("a", "b"), type.thingTypeProperties?.searchableAttributes)
    }

    @Test
    fun listThingPrincipals() {
        val request = ListThingPrincipalsOperationSerializer().request(ListThingPrincipalsRequest { thingName = "t1"; maxResults = 5; nextToken = "t" })
        assertEquals(HttpMethod.GET, request.method)
        // thingName forms the middle path segment between things and principals.
        assertEquals("/things/t1/principals", request.path)
        assertEquals("maxResults=5&nextToken=t", request.query)
        val response = ListThingPrincipalsOperationDeserializer().response(200, """{"nextToken":"n","principals":["arn:p1","arn:p2"]}""")
        assertEquals("n", response.nextToken)
        assertEquals(listOf("arn:p1", "arn:p2"), response.principals)
    }

    @Test
    fun listThingPrincipalsV2() {
        val response = ListThingPrincipalsV2OperationDeserializer().response(
            200,
            """{"nextToken":"n","thingPrincipalObjects":[{"principal":"arn:p1","thingPrincipalType":"EXCLUSIVE_THING"}]}""",
        )
        assertEquals("n", response.nextToken)
        val principal = response.thingPrincipalObjects!!.single()
        assertEquals("arn:p1", principal.principal)
        // The enum is compared through its value string, so the text EXCLUSIVE_THING must come
        // through unchanged.
        assertEquals("EXCLUSIVE_THING", principal.thingPrincipalType?.value)
    }

    @Test
    fun listPrincipalThings() {
        val request = ListPrincipalThingsOperationSerializer().request(ListPrincipalThingsRequest { principal = "arn:p1"; maxResults = 5; nextToken = "t" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/principals/things", request.path)
        assertEquals("maxResults=5&nextToken=t", request.query)
        // The principal is placed in the x-amzn-principal header, while the query checked above
        // holds only the paging parameters.
        assertEquals("arn:p1", request.headers["x-amzn-principal"])
    }

    @Test
    fun listPrincipalThingsV2() {
        val request = ListPrincipalThingsV2OperationSerializer().request(
            ListPrincipalThingsV2Request {
                principal = "arn:p1"
                maxResults = 5
                nextToken = "t"
                // fromValue builds the enum from its text, and the serializer must write that text
                // back unchanged as thingPrincipalType in the query.
                thingPrincipalType = ThingPrincipalType.fromValue("EXCLUSIVE_THING")
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/principals/things-v2", request.path)
        assertEquals("maxResults=5&nextToken=t&thingPrincipalType=EXCLUSIVE_THING", request.query)
        assertEquals("arn:p1", request.headers["x-amzn-principal"])
        // This response uses principalThingObjects, which hold thing names, whereas the previous
        // test's thingPrincipalObjects hold principals.
        val response = ListPrincipalThingsV2OperationDeserializer().response(
            200,
            """{"nextToken":"n","principalThingObjects":[{"thingName":"t1","thingPrincipalType":"NON_EXCLUSIVE_THING"}]}""",
        )
        assertEquals("n", response.nextToken)
        val thing = response.principalThingObjects!!.single()
        assertEquals("t1", thing.thingName)
        assertEquals("NON_EXCLUSIVE_THING", thing.thingPrincipalType?.value)
    }

    @Test
    fun getThingConnectivityData() {
        assertNotNull(GetThingConnectivityDataOperationDeserializer().response(200, "{}"))
        assertFailsWith<ThrottlingException> {
            // Status 429 with __type ThrottlingException must surface as that typed exception.
            GetThingConnectivityDataOperationDeserializer().response(429, """{"__type":"ThrottlingException","message":"slow down"}""")
        }
    }

    @Test
    fun startThingRegistrationTask() {
        val request = StartThingRegistrationTaskOperationSerializer().request(
            StartThingRegistrationTaskRequest { inputFileBucket = "b"; inputFileKey = "k"; roleArn = "arn:r"; templateBody = "tb" },
        )
        // This POST carries its four fields in a JSON body, which is checked below along with its
        // content type.
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/thing-registration-tasks", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // The body is compared as an exact string. Both the key order inputFileBucket,
        // inputFileKey, roleArn, templateBody and the absence of whitespace are therefore
        // required.
        assertEquals("""{"inputFileBucket":"b","inputFileKey":"k","roleArn":"arn:r","templateBody":"tb"}""", request.json)
    }
}
