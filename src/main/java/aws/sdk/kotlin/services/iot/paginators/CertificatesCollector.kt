/*
 * Turns a flow of certificate-list pages into a flow of single certificates, passing each page's
 * entries to the wrapped collector in order.
 */
package aws.sdk.kotlin.services.iot.paginators

import aws.sdk.kotlin.services.iot.model.Certificate
import aws.sdk.kotlin.services.iot.model.ListCertificatesByCaResponse
import kotlinx.coroutines.flow.FlowCollector

class CertificatesCollector<T>(
    private val collector: FlowCollector<Certificate>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException.
        val response = value as ListCertificatesByCaResponse
        val elements = response.certificates ?: return
        for (element in elements) {
            collector.emit(element)
        }
    }
}
