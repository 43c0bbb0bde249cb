package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.BucketsAggregationType
import aws.sdk.kotlin.services.iot.model.GetBucketsAggregationRequest
import aws.sdk.kotlin.services.iot.model.GetCardinalityRequest
import aws.sdk.kotlin.services.iot.model.GetStatisticsRequest
import aws.sdk.kotlin.services.iot.serde.GetBucketsAggregationOperationSerializer
import aws.sdk.kotlin.services.iot.serde.GetCardinalityOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetCardinalityOperationSerializer
import aws.sdk.kotlin.services.iot.serde.GetStatisticsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.GetStatisticsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import kotlin.test.Test
import kotlin.test.assertEquals

class IndexTest {
    @Test
    fun getBucketsAggregation() {
        val request = GetBucketsAggregationOperationSerializer().request(
            GetBucketsAggregationRequest {
                aggregationField = "f"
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
        val statistics = response.statistics!!
        assertEquals(3, statistics.count)
        assertEquals(1.5, statistics.average)
        assertEquals(1.0, statistics.minimum)
        assertEquals(2.0, statistics.maximum)
        assertEquals(4.5, statistics.sum)
    }
}
