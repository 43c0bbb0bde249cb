/*
 * Checks that each paginator collector takes a flow of response pages and passes the items in
 * those pages, one at a time, to a downstream collector. Pages are built in one of two ways: by
 * running literal JSON through an operation deserializer, or by calling the model builders
 * directly. flatten drives the pages through the collector under test and gathers what comes out.
 * Each case asserts the order and count of the items, including pages whose list is empty or
 * absent and one item that appears on two pages.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AuditMitigationActionsTaskMetadata
import aws.sdk.kotlin.services.iot.model.AuditTaskMetadata
import aws.sdk.kotlin.services.iot.model.CommandSummary
import aws.sdk.kotlin.services.iot.model.ListAuditMitigationActionsTasksResponse
import aws.sdk.kotlin.services.iot.model.ListAuditTasksResponse
import aws.sdk.kotlin.services.iot.model.ListCertificatesByCaResponse
import aws.sdk.kotlin.services.iot.model.ListCommandsResponse
import aws.sdk.kotlin.services.iot.model.ListProvisioningTemplatesResponse
import aws.sdk.kotlin.services.iot.model.ProvisioningTemplateSummary
import aws.sdk.kotlin.services.iot.paginators.CertificatesCollector
import aws.sdk.kotlin.services.iot.paginators.CommandExecutionsCollector
import aws.sdk.kotlin.services.iot.paginators.CommandsCollector
import aws.sdk.kotlin.services.iot.paginators.DestinationSummariesCollector
import aws.sdk.kotlin.services.iot.paginators.TasksTransformCollector1
import aws.sdk.kotlin.services.iot.paginators.TasksTransformCollector2
import aws.sdk.kotlin.services.iot.paginators.TasksTransformCollector3
import aws.sdk.kotlin.services.iot.paginators.TemplatesTransformCollector1
import aws.sdk.kotlin.services.iot.serde.ListCertificatesByCAOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListCommandExecutionsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListDetectMitigationActionsTasksOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListTopicRuleDestinationsOperationDeserializer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class CollectorsTest {
    /**
     * The factory receives the item-level sink and returns the page-level collector that the pages
     * are fed into. runBlocking lets the suspending collect run inside a plain test method. Items
     * come out in page order, then in list order within each page, so pages [a, b] and [] yield
     * [a, b].
     */
    private fun <E> flatten(pages: List<Any>, collector: (FlowCollector<E>) -> FlowCollector<Any>): List<E> = runBlocking {
        val items = mutableListOf<E>()
        pages.asFlow().collect(collector(FlowCollector { items += it }))
        items
    }

    @Test
    fun certificates() {
        val pages = listOf(
            ListCertificatesByCAOperationDeserializer().response(200, """{"certificates":[{"certificateId":"a"},{"certificateId":"b"}]}"""),
            ListCertificatesByCaResponse {},
        )
        // The second page never sets its certificates, so the expected result holds only the two
        // ids from the first page.
        assertEquals(listOf("a", "b"), flatten(pages) { CertificatesCollector(it) }.map { it.certificateId })
    }

    @Test
    fun commandExecutions() {
        val page = ListCommandExecutionsOperationDeserializer().response(200, """{"commandExecutions":[{"executionId":"1"},{"executionId":"2"}]}""")
        assertEquals(listOf("1", "2"), flatten(listOf(page)) { CommandExecutionsCollector(it) }.map { it.executionId })
    }

    @Test
    fun commands() {
        val a = CommandSummary { commandId = "1" }
        val b = CommandSummary { commandId = "2" }
        // The second page has an empty list and so adds nothing to the result.
        val pages = listOf(ListCommandsResponse { commands = listOf(a, b) }, ListCommandsResponse { commands = emptyList() })
        assertEquals(listOf(a, b), flatten(pages) { CommandsCollector(it) })
    }

    @Test
    fun destinationSummaries() {
        val page = ListTopicRuleDestinationsOperationDeserializer().response(200, """{"destinationSummaries":[{"arn":"a"},{"arn":"b"}]}""")
        assertEquals(listOf("a", "b"), flatten(listOf(page)) { DestinationSummariesCollector(it) }.map { it.arn })
    }

    @Test
    fun auditMitigationActionsTasks() {
        val a = AuditMitigationActionsTaskMetadata {}
        // The same instance a is on both pages and the expected result is [a, a], so the collector
        // must not drop repeated items.
        val pages = listOf(ListAuditMitigationActionsTasksResponse { tasks = listOf(a) }, ListAuditMitigationActionsTasksResponse { tasks = listOf(a) })
        assertEquals(listOf(a, a), flatten(pages) { TasksTransformCollector1(it) })
    }

    @Test
    fun auditTasks() {
        val a = AuditTaskMetadata {}
        // The middle page never sets tasks, and the expected [a, a] shows that such a page is
        // skipped without disturbing the order of the others.
        val pages = listOf(ListAuditTasksResponse { tasks = listOf(a) }, ListAuditTasksResponse {}, ListAuditTasksResponse { tasks = listOf(a) })
        assertEquals(listOf(a, a), flatten(pages) { TasksTransformCollector2(it) })
    }

    @Test
    fun detectMitigationActionsTasks() {
        // Only the taskId of each deserialized entry is compared, because the JSON gives no other
        // fields.
        val page = ListDetectMitigationActionsTasksOperationDeserializer().response(200, """{"tasks":[{"taskId":"1"},{"taskId":"2"}]}""")
        assertEquals(listOf("1", "2"), flatten(listOf(page)) { TasksTransformCollector3(it) }.map { it.taskId })
    }

    @Test
    fun provisioningTemplates() {
        val a = ProvisioningTemplateSummary { templateName = "a" }
        val b = ProvisioningTemplateSummary { templateName = "b" }
        val pages = listOf(ListProvisioningTemplatesResponse { templates = listOf(a) }, ListProvisioningTemplatesResponse { templates = listOf(b) })
        assertEquals(listOf(a, b), flatten(pages) { TemplatesTransformCollector1(it) })
    }
}
