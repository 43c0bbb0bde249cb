/*
 * Covers the serializers and deserializers for software package and package version operations.
 * Areas covered include the clientToken query member, enum fields read back through their value
 * strings, and timestamps given as epoch seconds. Request tests assert the method, the path built
 * from the packageName and versionName labels, the query and the exact JSON body. Response tests
 * feed a 200 status with literal JSON, and some operations are checked only on the response side.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CreatePackageRequest
import aws.sdk.kotlin.services.iot.model.DeletePackageRequest
import aws.sdk.kotlin.services.iot.model.PackageVersionAction
import aws.sdk.kotlin.services.iot.model.PackageVersionArtifact
import aws.sdk.kotlin.services.iot.model.S3Location
import aws.sdk.kotlin.services.iot.model.UpdatePackageVersionRequest
import aws.sdk.kotlin.services.iot.serde.AssociateSbomWithPackageVersionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CreatePackageOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CreatePackageOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CreatePackageVersionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeletePackageOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeletePackageOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeletePackageVersionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdatePackageVersionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdatePackageVersionOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class PackageTest {
    @Test
    fun associateSbomWithPackageVersion() {
        // The SBOM association is tested only as a response. The nested s3Location is an empty
        // object but must still come back non-null, and the status enum is compared through its
        // value string.
        val response = AssociateSbomWithPackageVersionOperationDeserializer().response(
            200,
            """{"packageName":"p1","versionName":"v1","sbom":{"s3Location":{}},"sbomValidationStatus":"IN_PROGRESS"}""",
        )
        assertEquals("p1", response.packageName)
        assertEquals("v1", response.versionName)
        assertNotNull(response.sbom?.s3Location)
        assertEquals("IN_PROGRESS", response.sbomValidationStatus?.value)
    }

    @Test
    fun createPackage() {
        val request = CreatePackageOperationSerializer().request(
            CreatePackageRequest { packageName = "p1"; clientToken = "tok"; description = "d"; tags = mapOf("k" to "v") },
        )
        // Create uses PUT on /packages/{packageName} and moves clientToken to the query, leaving
        // description and tags as the only body members.
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/packages/p1", request.path)
        assertEquals("clientToken=tok", request.query)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"description":"d","tags":{"k":"v"}}""", request.json)
        val response = CreatePackageOperationDeserializer().response(
            200,
            """{"packageName":"p1","packageArn":"arn:p1","description":"d"}""",
        )
        assertEquals("p1", response.packageName)
        assertEquals("arn:p1", response.packageArn)
        assertEquals("d", response.description)
    }

    @Test
    fun createPackageVersion() {
        // status DRAFT is read into an enum whose value returns the same string, and attributes
        // becomes a String map. creationDate 1700000000 becomes the Instant for that many epoch
        // seconds.
        val response = CreatePackageVersionOperationDeserializer().response(
            200,
            """{"packageName":"p1","versionName":"v1","packageVersionArn":"arn:v1","status":"DRAFT",""" +
                """"attributes":{"a":"b"},"creationDate":1700000000}""",
        )
        assertEquals("p1", response.packageName)
        assertEquals("v1", response.versionName)
        assertEquals("arn:v1", response.packageVersionArn)
        assertEquals("DRAFT", response.status?.value)
        assertEquals(mapOf("a" to "b"), response.attributes)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationDate)
    }

    @Test
    fun deletePackage() {
        // A delete also carries clientToken in the query when it is set.
        val request = DeletePackageOperationSerializer().request(DeletePackageRequest { packageName = "p1"; clientToken = "tok" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/packages/p1", request.path)
        assertEquals("clientToken=tok", request.query)
        assertNotNull(DeletePackageOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun deletePackageVersion() {
        // Only the response side is tested: an empty object must deserialize into a non-null
        // output.
        assertNotNull(DeletePackageVersionOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun updatePackageVersion() {
        val request = UpdatePackageVersionOperationSerializer().request(
            UpdatePackageVersionRequest {
                packageName = "p1"
                versionName = "v1"
                clientToken = "tok"
                // action is built from its wire string with fromValue and serialized back as
                // PUBLISH.
                action = PackageVersionAction.fromValue("PUBLISH")
                // An artifact whose S3 location has no members set is still written, as the nested
                // empty object s3Location:{}, rather than dropped.
                artifact = PackageVersionArtifact { s3Location = S3Location {} }
                attributes = mapOf("a" to "b")
                description = "d"
                recipe = "r"
            },
        )
        assertEquals(HttpMethod.PATCH, request.method)
        // Two labels fill the path in order: packageName, then versionName.
        assertEquals("/packages/p1/versions/v1", request.path)
        assertEquals("clientToken=tok", request.query)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(
            """{"action":"PUBLISH","artifact":{"s3Location":{}},"attributes":{"a":"b"},"description":"d","recipe":"r"}""",
            request.json,
        )
        assertNotNull(UpdatePackageVersionOperationDeserializer().response(200, "{}"))
    }
}
