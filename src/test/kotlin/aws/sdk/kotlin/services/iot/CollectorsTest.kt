package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskMetadata
import aws.sdk.kotlin.services.iot.model.AuditTaskMetadata
import aws.sdk.kotlin.services.iot.model.Certificate
import aws.sdk.kotlin.services.iot.model.CommandExecutionSummary
import aws.sdk.kotlin.services.iot.model.CommandSummary
import aws.sdk.kotlin.services.iot.model.DetectMitigationActionsTaskSummary
import aws.sdk.kotlin.services.iot.model.ListAuditMitigationActionsTasksResponse
import aws.sdk.kotlin.services.iot.model.ListAuditTasksResponse
import aws.sdk.kotlin.services.iot.model.ListCertificatesByCaResponse
import aws.sdk.kotlin.services.iot.model.ListCommandExecutionsResponse
import aws.sdk.kotlin.services.iot.model.ListCommandsResponse
import aws.sdk.kotlin.services.iot.model.ListDetectMitigationActionsTasksResponse
import aws.sdk.kotlin.services.iot.model.ListProvisioningTemplatesResponse
import aws.sdk.kotlin.services.iot.model.ListTopicRuleDestinationsResponse
import aws.sdk.kotlin.services.iot.model.ProvisioningTemplateSummary
import aws.sdk.kotlin.services.iot.model.TopicRuleDestinationSummary
import aws.sdk.kotlin.services.iot.paginators.CertificatesCollector
import aws.sdk.kotlin.services.iot.paginators.CommandExecutionsCollector
import aws.sdk.kotlin.services.iot.paginators.CommandsCollector
import aws.sdk.kotlin.services.iot.paginators.DestinationSummariesCollector
import aws.sdk.kotlin.services.iot.paginators.TasksTransformCollector1
import aws.sdk.kotlin.services.iot.paginators.TasksTransformCollector2
import aws.sdk.kotlin.services.iot.paginators.TasksTransformCollector3
import aws.sdk.kotlin.services.iot.paginators.TemplatesTransformCollector1
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class CollectorsTest {
    private fun <E> flatten(pages: List<Any>, collector: (FlowCollector<E>) -> FlowCollector<Any>): List<E> = runBlocking {
        val items = mutableListOf<E>()
        pages.asFlow().collect(collector(FlowCollector { items += it }))
        items
    }

    @Test
    fun certificates() {
        val a = Certificate { certificateId = "a" }
        val b = Certificate { certificateId = "b" }
        val pages = listOf(ListCertificatesByCaResponse { certificates = listOf(a) }, ListCertificatesByCaResponse {}, ListCertificatesByCaResponse { certificates = listOf(b) })
        assertEquals(listOf(a, b), flatten(pages) { CertificatesCollector(it) })
    }

    @Test
    fun commandExecutions() {
        val a = CommandExecutionSummary { executionId = "1" }
        val b = CommandExecutionSummary { executionId = "2" }
        val pages = listOf(ListCommandExecutionsResponse { commandExecutions = listOf(a) }, ListCommandExecutionsResponse { commandExecutions = listOf(b) })
        assertEquals(listOf(a, b), flatten(pages) { CommandExecutionsCollector(it) })
    }

    @Test
    fun commands() {
        val a = CommandSummary { commandId = "1" }
        val b = CommandSummary { commandId = "2" }
        val pages = listOf(ListCommandsResponse { commands = listOf(a, b) }, ListCommandsResponse { commands = emptyList() })
        assertEquals(listOf(a, b), flatten(pages) { CommandsCollector(it) })
    }

    @Test
    fun destinationSummaries() {
        val a = TopicRuleDestinationSummary { arn = "a" }
        val b = TopicRuleDestinationSummary { arn = "b" }
        val pages = listOf(ListTopicRuleDestinationsResponse { destinationSummaries = listOf(a) }, ListTopicRuleDestinationsResponse { destinationSummaries = listOf(b) })
        assertEquals(listOf(a, b), flatten(pages) { DestinationSummariesCollector(it) })
    }

    @Test
    fun auditMitigationActionsTasks() {
        val a = AuditMitigationActionsTaskMetadata {}
        val pages = listOf(ListAuditMitigationActionsTasksResponse { tasks = listOf(a) }, ListAuditMitigationActionsTasksResponse { tasks = listOf(a) })
        assertEquals(listOf(a, a), flatten(pages) { TasksTransformCollector1(it) })
    }

    @Test
    fun auditTasks() {
        val a = AuditTaskMetadata {}
        val pages = listOf(ListAuditTasksResponse { tasks = listOf(a) }, ListAuditTasksResponse {}, ListAuditTasksResponse { tasks = listOf(a) })
        assertEquals(listOf(a, a), flatten(pages) { TasksTransformCollector2(it) })
    }

    @Test
    fun detectMitigationActionsTasks() {
        val a = DetectMitigationActionsTaskSummary { taskId = "1" }
        val b = DetectMitigationActionsTaskSummary { taskId = "2" }
        val pages = listOf(ListDetectMitigationActionsTasksResponse { tasks = listOf(a) }, ListDetectMitigationActionsTasksResponse { tasks = listOf(b) })
        assertEquals(listOf(a, b), flatten(pages) { TasksTransformCollector3(it) })
    }

    @Test
    fun provisioningTemplates() {
        val a = ProvisioningTemplateSummary { templateName = "a" }
        val b = ProvisioningTemplateSummary { templateName = "b" }
        val pages = listOf(ListProvisioningTemplatesResponse { templates = listOf(a) }, ListProvisioningTemplatesResponse { templates = listOf(b) })
        assertEquals(listOf(a, b), flatten(pages) { TemplatesTransformCollector1(it) })
    }
}
