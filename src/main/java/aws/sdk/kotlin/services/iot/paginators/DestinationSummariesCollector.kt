/*
 * Forwards the topic rule destination summaries of every page to the wrapped collector, turning a
 * flow of pages into a flow of summaries.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListTopicRuleDestinationsResponse
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationSummary
import kotlinx.coroutines.flow.FlowCollector

class DestinationSummariesCollector<T>(
    private val collector: FlowCollector<TopicRuleDestinationSummary>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not this response type throws ClassCastException here.
        val response = value as ListTopicRuleDestinationsResponse
        val elements = response.destinationSummaries ?: return
        for (element in elements) {
            collector.emit(element)
        }
    }
}
