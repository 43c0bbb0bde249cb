/*
 * Flattens pages of provisioning template list responses into template summaries and emits each to
 * the wrapped collector before this call returns.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.ListProvisioningTemplatesResponse
import aws.sdk.kotlin.services.iot.model.ProvisioningTemplateSummary
import kotlinx.coroutines.flow.FlowCollector

public class TemplatesTransformCollector1<T>(
    private val collector: FlowCollector<ProvisioningTemplateSummary>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val output = value as ListProvisioningTemplatesResponse

        // A null templates list makes the page yield nothing.
        output.templates?.forEach { collector.emit(it) }
    }
}
