/*
 * Covers the index query operations. The bucket aggregation, cardinality and statistics requests
 * are serialized and checked for POST, their path under /indices, the JSON content type and the
 * exact body. Each response is then decoded from literal JSON and its numbers are checked. Errors
 * are tested by giving a non-2xx status with an error type in the body and expecting either the
 * named exception or, in the indexing-configuration case, any IotException.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.BucketsAggregationType
import aws.sdk.kotlin.services.iot.model.GetBucketsAggregationRequest
import aws.sdk.kotlin.services.iot.model.GetCardinalityRequest
import aws.sdk.kotlin.services.iot.model.GetStatisticsRequest
import aws.sdk.kotlin.services.iot.model.IndexNotReadyException
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.serde.GetBucketsAggregationOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetBucketsAggregationOperationSerializer
import aws.sdk.kotlin.services.iot.serde.GetCardinalityOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetCardinalityOperationSerializer
import aws.sdk.kotlin.services.iot.serde.GetIndexingConfigurationOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetStatisticsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetStatisticsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class IndexTest {
    @Test
    fun getBucketsAggregation() {
        val request = GetBucketsAggregationOperationSerializer().request(
            GetBucketsAggregationRequest {
                aggregationField = "f"
                // An empty aggregation type still appears in the body as an empty object.
                bucketsAggregationType = BucketsAggregationType {}
                indexName = "i"
                queryString = "q"
                queryVersion = "v"
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/indices/buckets", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"aggregationField":"f","bucketsAggregationType":{},"indexName":"i","queryString":"q","queryVersion":"v"}""", request.json)
        val deserializer = GetBucketsAggregationOperationDeserializer()
        val response = deserializer.response(200, """{"buckets":[{"keyValue":"a","count":2},{"keyValue":"b","count":1}]}""")
        // Each bucket is reduced to a keyValue-count pair, so order and counts are checked
        // together: a with 2, then b with 1.
        assertEquals(listOf("a" to 2, "b" to 1), response.buckets?.map { it.keyValue to it.count })
        // The same deserializer instance is reused. A 400 status with __type
        // IndexNotReadyException must throw that exception instead of returning a response.
        assertFailsWith<IndexNotReadyException> { deserializer.response(400, """{"__type":"IndexNotReadyException"}""") }
    }

    @Test
    fun getCardinality() {
        val request = GetCardinalityOperationSerializer().request(
            GetCardinalityRequest { aggregationField = "f"; indexName = "i"; queryString = "q"; queryVersion = "v" },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/indices/cardinality", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"aggregationField":"f","indexName":"i","queryString":"q","queryVersion":"v"}""", request.json)
        // The cardinality arrives as a bare JSON integer and is compared as 7.
        val response = GetCardinalityOperationDeserializer().response(200, """{"cardinality":7}""")
        assertEquals(7, response.cardinality)
    }

    @Test
    fun getStatistics() {
        val request = GetStatisticsOperationSerializer().request(
            GetStatisticsRequest { aggregationField = "f"; indexName = "i"; queryString = "q"; queryVersion = "v" },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/indices/statistics", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"aggregationField":"f","indexName":"i","queryString":"q","queryVersion":"v"}""", request.json)
        val response = GetStatisticsOperationDeserializer().response(
            200,
            """{"statistics":{"count":3,"average":1.5,"minimum":1.0,"maximum":2.0,"sum":4.5}}""",
        )
        // The !! fails at once if statistics is missing from the response.
        val statistics = response.statistics!!
        // count is an integer, while the other values are compared with exact Double equality,
        // which holds for 1.5, 1.0, 2.0 and 4.5.
        assertEquals(3, statistics.count)
        assertEquals(1.5, statistics.average)
        assertEquals(1.0, statistics.minimum)
        assertEquals(2.0, statistics.maximum)
        assertEquals(4.5, statistics.sum)
    }

    @Test
    fun getIndexingConfiguration() {
        val deserializer = GetIndexingConfigurationOperationDeserializer()
        val response = deserializer.response(
            200,
            """{"thingIndexingConfiguration":{"thingIndexingMode":"REGISTRY"},"thingGroupIndexingConfiguration":{"thingGroupIndexingMode":"ON"}}""",
        )
        // The indexing modes are compared by their raw enum value strings.
        assertEquals("REGISTRY", response.thingIndexingConfiguration?.thingIndexingMode?.value)
        assertEquals("ON", response.thingGroupIndexingConfiguration?.thingGroupIndexingMode?.value)
        // A 500 with InternalFailureException only has to throw some IotException. assertFailsWith
        // accepts any subclass, so the exact class is not fixed here.
        assertFailsWith<IotException> { deserializer.response(500, """{"__type":"InternalFailureException","message":"down"}""") }
    }
}
