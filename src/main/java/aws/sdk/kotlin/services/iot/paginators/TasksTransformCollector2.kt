/*
 * Flattens pages of audit task list responses into single audit task metadata items for the
 * wrapped collector, keeping page order.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.AuditTaskMetadata
import aws.sdk.kotlin.services.iot.model.ListAuditTasksResponse
import kotlinx.coroutines.flow.FlowCollector

public class TasksTransformCollector2<T>(
    private val collector: FlowCollector<AuditTaskMetadata>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val output = value as ListAuditTasksResponse

        // A null tasks list emits nothing.
        output.tasks?.forEach { collector.emit(it) }
    }
}
