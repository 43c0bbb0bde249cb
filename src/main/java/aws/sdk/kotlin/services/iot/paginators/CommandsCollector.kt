/*
 * Splits each command list page into its command summaries and forwards them, in list order, to
 * the wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.CommandSummary
import aws.sdk.kotlin.services.iot.model.ListCommandsResponse
import kotlinx.coroutines.flow.FlowCollector

class CommandsCollector<T>(
    private val collector: FlowCollector<CommandSummary>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListCommandsResponse
        val elements = response.commands ?: return
        for (element in elements) {
            // Each emit suspends until the downstream collector has handled the element.
            collector.emit(element)
        }
    }
}
