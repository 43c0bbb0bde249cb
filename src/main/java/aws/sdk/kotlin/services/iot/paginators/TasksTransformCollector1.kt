/*
 * Turns each page of audit mitigation actions task responses into its task metadata items, which
 * go one by one to the wrapped collector.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskMetadata
import aws.sdk.kotlin.services.iot.model.ListAuditMitigationActionsTasksResponse
import kotlinx.coroutines.flow.FlowCollector

public class TasksTransformCollector1<T>(
    private val collector: FlowCollector<AuditMitigationActionsTaskMetadata>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val output = value as ListAuditMitigationActionsTasksResponse

        // A null tasks list emits nothing, so that page is skipped.
        output.tasks?.forEach { collector.emit(it) }
    }
}
