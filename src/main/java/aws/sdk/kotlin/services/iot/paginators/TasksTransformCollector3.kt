/*
 * Flattens pages of detect mitigation actions task responses into task summaries, each passed to
 * the wrapped collector in listed order.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskSummary
import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsTasksResponse
import kotlinx.coroutines.flow.FlowCollector

public class TasksTransformCollector3<T>(
    private val collector: FlowCollector<DetectMitigationActionsTaskSummary>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast throws ClassCastException if a page of any other type arrives.
        val output = value as ListDetectMitigationActionsTasksResponse

        output.tasks?.forEach { collector.emit(it) }
    }
}
