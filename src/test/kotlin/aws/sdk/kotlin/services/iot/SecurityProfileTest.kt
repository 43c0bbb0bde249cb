/*
 * Tests security profile, dimension and fleet metric operations. Each test checks at least one
 * deserialized response and at least one error response, and most also check a serialized request.
 * Requests are checked for method, percent-encoded path labels, query members such as
 * expectedVersion, and the exact JSON body. Responses are parsed from literal JSON, including
 * enum-keyed maps, Long versions, Double percentages and epoch-second timestamps. Error cases pass
 * a status and a body whose __type names the exception, and assertFailsWith checks the thrown
 * type, a check that a subclass also passes.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AlertTarget
import aws.sdk.kotlin.services.iot.model.AlertTargetType
import aws.sdk.kotlin.services.iot.model.Behavior
import aws.sdk.kotlin.services.iot.model.BehaviorCriteria
import aws.sdk.kotlin.services.iot.model.CreateSecurityProfileRequest
import aws.sdk.kotlin.services.iot.serde.CreateSecurityProfileOperationDeserializer
import aws.sdk.kotlin.services.iot.model.DeleteFleetMetricRequest
import aws.sdk.kotlin.services.iot.model.InternalFailureException
import aws.sdk.kotlin.services.iot.model.InvalidRequestException
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.model.ListDimensionsRequest
import aws.sdk.kotlin.services.iot.model.ListFleetMetricsRequest
import aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetRequest
import aws.sdk.kotlin.services.iot.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.iot.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iot.model.ServiceUnavailableException
import aws.sdk.kotlin.services.iot.model.Tag
import aws.sdk.kotlin.services.iot.model.UnauthorizedException
import aws.sdk.kotlin.services.iot.model.UpdateDimensionRequest
import aws.sdk.kotlin.services.iot.model.UpdateSecurityProfileRequest
import aws.sdk.kotlin.services.iot.model.VersionConflictException
import aws.sdk.kotlin.services.iot.serde.CreateSecurityProfileOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteFleetMetricOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteFleetMetricOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeSecurityProfileOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetBehaviorModelTrainingSummariesOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListDimensionsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListDimensionsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListFleetMetricsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListFleetMetricsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListSecurityProfilesForTargetOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListSecurityProfilesForTargetOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListSecurityProfilesOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateDimensionOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateDimensionOperationSerializer
import aws.sdk.kotlin.services.iot.serde.UpdateFleetMetricOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateSecurityProfileOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateSecurityProfileOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class SecurityProfileTest {
    @Test
    fun createSecurityProfile() {
        val request = CreateSecurityProfileOperationSerializer().request(
            CreateSecurityProfileRequest {
                // The space in the name is percent-encoded as %20 in the path, and the
                // deserialized response later gives the name back with a plain space.
                securityProfileName = "sp 1"
                securityProfileDescription = "d"
                additionalMetricsToRetain = listOf("m1")
                // alertTargets is a map keyed by an enum. The key is written as its wire string,
                // so SNS becomes a JSON object key whose value is an empty AlertTarget object.
                alertTargets = mapOf(AlertTargetType.fromValue("SNS") to AlertTarget {})
                tags = listOf(Tag {})
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/security-profiles/sp%201", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // Body keys appear as additionalMetricsToRetain, alertTargets, securityProfileDescription,
        // tags, with the name label absent, and the comparison is on the exact string.
        assertEquals("""{"additionalMetricsToRetain":["m1"],"alertTargets":{"SNS":{}},"securityProfileDescription":"d","tags":[{}]}""", request.json)
        // One deserializer handles both the success body and the 409 error, so it must still map
        // errors after a successful parse.
        val deserializer = CreateSecurityProfileOperationDeserializer()
        val response = deserializer.response(200, """{"securityProfileArn":"arn:sp","securityProfileName":"sp 1"}""")
        assertEquals("arn:sp", response.securityProfileArn)
        assertEquals("sp 1", response.securityProfileName)
        // Status 409 with __type ResourceAlreadyExistsException must throw that type.
        assertFailsWith<ResourceAlreadyExistsException> {
            deserializer.response(409, """{"__type":"ResourceAlreadyExistsException","message":"exists"}""")
        }
    }

    @Test
    fun describeSecurityProfile() {
        val response = DescribeSecurityProfileOperationDeserializer().response(
            200,
            """{"securityProfileName":"sp","securityProfileArn":"arn:sp","version":3,"creationDate":1700000000,"behaviors":[{"criteria":{"durationSeconds":300}}],"additionalMetricsToRetain":["m1"]}""",
        )
        assertEquals("sp", response.securityProfileName)
        assertEquals("arn:sp", response.securityProfileArn)
        // version 3 is read as a Long, hence 3L, while durationSeconds 300 in the nested criteria
        // is compared as an Int.
        assertEquals(3L, response.version)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationDate)
        assertEquals(300, response.behaviors?.single()?.criteria?.durationSeconds)
        assertEquals(listOf("m1"), response.additionalMetricsToRetain)
        assertFailsWith<ResourceNotFoundException> {
            DescribeSecurityProfileOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun listSecurityProfiles() {
        // Two empty identifier objects still count as two elements, so the size is 2 even though
        // no member is set.
        val response = ListSecurityProfilesOperationDeserializer().response(200, """{"nextToken":"n2","securityProfileIdentifiers":[{},{}]}""")
        assertEquals("n2", response.nextToken)
        assertEquals(2, response.securityProfileIdentifiers?.size)
        // A 400 with __type InvalidRequestException throws that type.
        assertFailsWith<InvalidRequestException> {
            ListSecurityProfilesOperationDeserializer().response(400, """{"__type":"InvalidRequestException","message":"bad"}""")
        }
    }

    @Test
    fun listSecurityProfilesForTarget() {
        val request = ListSecurityProfilesForTargetOperationSerializer().request(
            ListSecurityProfilesForTargetRequest {
                // The target ARN travels in the query, where the colon and slash become %3A and
                // %2F. The expected query lists maxResults, nextToken, recursive and
                // securityProfileTargetArn in name order.
                securityProfileTargetArn = "arn:t/all"
                recursive = true
                maxResults = 5
                nextToken = "t"
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/security-profiles-for-target", request.path)
        assertEquals("maxResults=5&nextToken=t&recursive=true&securityProfileTargetArn=arn%3At%2Fall", request.query)
        val response = ListSecurityProfilesForTargetOperationDeserializer().response(
            200,
            """{"nextToken":"n2","securityProfileTargetMappings":[{"securityProfileIdentifier":{},"target":{"arn":"arn:t"}}]}""",
        )
        assertEquals("n2", response.nextToken)
        // assertNotNull returns the checked value, so mapping is non-null from here on, and
        // single() has confirmed there is exactly one element.
        val mapping = assertNotNull(response.securityProfileTargetMappings?.single())
        assertEquals("arn:t", mapping.target?.arn)
        assertNotNull(mapping.securityProfileIdentifier)
        assertFailsWith<ResourceNotFoundException> {
            ListSecurityProfilesForTargetOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun updateSecurityProfile() {
        val request = UpdateSecurityProfileOperationSerializer().request(
            UpdateSecurityProfileRequest {
                securityProfileName = "sp"
                // expectedVersion goes into the query as expectedVersion=3, not into the JSON
                // body, which holds only behaviors and the description.
                expectedVersion = 3
                securityProfileDescription = "d"
                // The nested criteria writes durationSeconds 300 inside behaviors, an array of
                // objects.
                behaviors = listOf(Behavior { criteria = BehaviorCriteria { durationSeconds = 300 } })
            },
        )
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/security-profiles/sp", request.path)
        assertEquals("expectedVersion=3", request.query)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"behaviors":[{"criteria":{"durationSeconds":300}}],"securityProfileDescription":"d"}""", request.json)
        val response = UpdateSecurityProfileOperationDeserializer().response(
            200,
            """{"securityProfileName":"sp","version":4,"lastModifiedDate":1700000000,"alertTargets":{"SNS":{}}}""",
        )
        assertEquals("sp", response.securityProfileName)
        // The update reply gives version 4, read as a Long. The alertTargets keys read back as
        // enums whose value is SNS.
        assertEquals(4L, response.version)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.lastModifiedDate)
        assertEquals(listOf("SNS"), response.alertTargets?.keys?.map { it.value })
        // A 409 with __type VersionConflictException throws that type.
        assertFailsWith<VersionConflictException> {
            UpdateSecurityProfileOperationDeserializer().response(409, """{"__type":"VersionConflictException","message":"stale"}""")
        }
    }

    @Test
    fun getBehaviorModelTrainingSummaries() {
        val response = GetBehaviorModelTrainingSummariesOperationDeserializer().response(
            200,
            """{"nextToken":"n2","summaries":[{"securityProfileName":"sp","behaviorName":"b","datapointsCollectionPercentage":50.5,"lastModelRefreshDate":1700000000}]}""",
        )
        assertEquals("n2", response.nextToken)
        val summary = assertNotNull(response.summaries?.single())
        assertEquals("sp", summary.securityProfileName)
        assertEquals("b", summary.behaviorName)
        // datapointsCollectionPercentage keeps its fraction: 50.5 is read as a Double.
        assertEquals(50.5, summary.datapointsCollectionPercentage)
        assertEquals(Instant.fromEpochSeconds(1700000000), summary.lastModelRefreshDate)
        // Only the base IotException is required here for a 500 body naming
        // InternalFailureException. This is a looser check than the one in listDimensions, which
        // asserts the typed exception.
        assertFailsWith<IotException> {
            GetBehaviorModelTrainingSummariesOperationDeserializer().response(500, """{"__type":"InternalFailureException","message":"oops"}""")
        }
    }

    @Test
    fun listDimensions() {
        val request = ListDimensionsOperationSerializer().request(ListDimensionsRequest { maxResults = 5; nextToken = "t" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/dimensions", request.path)
        // Both paging members go to the query in name order.
        assertEquals("maxResults=5&nextToken=t", request.query)
        val response = ListDimensionsOperationDeserializer().response(200, """{"dimensionNames":["d1","d2"],"nextToken":"n2"}""")
        assertEquals(listOf("d1", "d2"), response.dimensionNames)
        assertEquals("n2", response.nextToken)
        // A 500 whose __type is InternalFailureException must throw that exact typed exception.
        assertFailsWith<InternalFailureException> {
            ListDimensionsOperationDeserializer().response(500, """{"__type":"InternalFailureException","message":"oops"}""")
        }
    }

    @Test
    fun updateDimension() {
        // The stringValues list keeps a/# unchanged in the JSON body; percent-encoding applies
        // only to path and query.
        val request = UpdateDimensionOperationSerializer().request(UpdateDimensionRequest { name = "dim"; stringValues = listOf("a/#", "b") })
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/dimensions/dim", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"stringValues":["a/#","b"]}""", request.json)
        val response = UpdateDimensionOperationDeserializer().response(
            200,
            """{"name":"dim","arn":"arn:d","type":"TOPIC_FILTER","creationDate":1700000000,"stringValues":["a/#"]}""",
        )
        assertEquals("dim", response.name)
        assertEquals("arn:d", response.arn)
        // type TOPIC_FILTER is read into the dimension type enum and compared by its value string.
        assertEquals("TOPIC_FILTER", response.type?.value)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.creationDate)
        assertEquals(listOf("a/#"), response.stringValues)
        assertFailsWith<ResourceNotFoundException> {
            UpdateDimensionOperationDeserializer().response(404, """{"__type":"ResourceNotFoundException","message":"gone"}""")
        }
    }

    @Test
    fun deleteFleetMetric() {
        // metricName m 1 becomes m%201 in the path, and expectedVersion 2 goes to the query.
        val request = DeleteFleetMetricOperationSerializer().request(DeleteFleetMetricRequest { metricName = "m 1"; expectedVersion = 2 })
        assertEquals(HttpMethod.DELETE, request.method)
        // Delete uses the singular /fleet-metric path, while the list test below expects
        // /fleet-metrics.
        assertEquals("/fleet-metric/m%201", request.path)
        assertEquals("expectedVersion=2", request.query)
        assertNotNull(DeleteFleetMetricOperationDeserializer().response(200, "{}"))
        assertFailsWith<VersionConflictException> {
            DeleteFleetMetricOperationDeserializer().response(409, """{"__type":"VersionConflictException","message":"stale"}""")
        }
    }

    @Test
    fun listFleetMetrics() {
        val request = ListFleetMetricsOperationSerializer().request(ListFleetMetricsRequest { maxResults = 5; nextToken = "t" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/fleet-metrics", request.path)
        assertEquals("maxResults=5&nextToken=t", request.query)
        // metricName and metricArn are read from the single element of fleetMetrics, and nextToken
        // from the top level.
        val response = ListFleetMetricsOperationDeserializer().response(200, """{"fleetMetrics":[{"metricName":"m1","metricArn":"arn:m1"}],"nextToken":"n2"}""")
        val metric = assertNotNull(response.fleetMetrics?.single())
        assertEquals("m1", metric.metricName)
        assertEquals("arn:m1", metric.metricArn)
        assertEquals("n2", response.nextToken)
        // A 401 with __type UnauthorizedException throws that type.
        assertFailsWith<UnauthorizedException> {
            ListFleetMetricsOperationDeserializer().response(401, """{"__type":"UnauthorizedException","message":"no"}""")
        }
    }

    @Test
    fun updateFleetMetric() {
        // Update fleet metric is tested only on the response side: an empty object gives a
        // non-null output, and a 503 naming ServiceUnavailableException throws that type.
        assertNotNull(UpdateFleetMetricOperationDeserializer().response(200, "{}"))
        assertFailsWith<ServiceUnavailableException> {
            UpdateFleetMetricOperationDeserializer().response(503, """{"__type":"ServiceUnavailableException","message":"later"}""")
        }
    }
}
