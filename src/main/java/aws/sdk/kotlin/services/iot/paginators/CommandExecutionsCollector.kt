/*
 * Unpacks each command-execution list page and re-emits its summaries one by one to the wrapped
 * collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.CommandExecutionSummary
import aws.sdk.kotlin.services.iot.model.ListCommandExecutionsResponse
import kotlinx.coroutines.flow.FlowCollector

class CommandExecutionsCollector<T>(
    private val collector: FlowCollector<CommandExecutionSummary>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListCommandExecutionsResponse
        // A page with null executions emits nothing, as does an empty list.
        val elements = response.commandExecutions ?: return
        for (element in elements) {
            collector.emit(element)
        }
    }
}
