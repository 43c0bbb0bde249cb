/*
 * Tests the domain-configuration and authorizer operations in two steps: request objects are
 * serialized and their method, path, query and JSON body are checked, then literal JSON responses
 * are deserialized and their modeled fields are checked. The tests show which inputs go into the
 * URI and which into the body. The configuration name goes into the path and is left out of the
 * JSON, list options become query parameters, and the remaining members go into the body. Several
 * wire names differ from the Kotlin property names, so the assertions fix that mapping as well.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.AuthorizerStatus
import aws.sdk.kotlin.services.iot.model.ClientCertificateConfig
import aws.sdk.kotlin.services.iot.model.CreateDomainConfigurationRequest
import aws.sdk.kotlin.services.iot.model.DeleteAuthorizerRequest
import aws.sdk.kotlin.services.iot.model.DeleteAuthorizerResponse
import aws.sdk.kotlin.services.iot.model.DescribeDomainConfigurationRequest
import aws.sdk.kotlin.services.iot.model.DomainConfigurationStatus
import aws.sdk.kotlin.services.iot.model.ListAuthorizersRequest
import aws.sdk.kotlin.services.iot.model.ListDomainConfigurationsRequest
import aws.sdk.kotlin.services.iot.model.ServerCertificateConfig
import aws.sdk.kotlin.services.iot.model.ServiceType
import aws.sdk.kotlin.services.iot.model.Tag
import aws.sdk.kotlin.services.iot.model.TlsConfig
import aws.sdk.kotlin.services.iot.model.UpdateDomainConfigurationRequest
import aws.sdk.kotlin.services.iot.serde.CreateDomainConfigurationOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DeleteAuthorizerOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DeleteAuthorizerOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeDomainConfigurationOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeDomainConfigurationOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListAuthorizersOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListAuthorizersOperationSerializer
import aws.sdk.kotlin.services.iot.serde.ListDomainConfigurationsOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListDomainConfigurationsOperationSerializer
import aws.sdk.kotlin.services.iot.serde.UpdateDomainConfigurationOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateDomainConfigurationOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class DomainConfigurationTest {
    @Test
    fun deleteAuthorizer() {
        // The authorizer name is placed directly in the path segment after /authorizer.
        val request = DeleteAuthorizerOperationSerializer().request(DeleteAuthorizerRequest { authorizerName = "a1" })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/authorizer/a1", request.path)
        // An empty JSON object is enough for a 200 response, and only the type of the result is
        // checked.
        assertIs<DeleteAuthorizerResponse>(DeleteAuthorizerOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun listAuthorizers() {
        val request = ListAuthorizersOperationSerializer().request(
            ListAuthorizersRequest {
                // The property ascendingOrder is sent as the query parameter isAscendingOrder, as
                // the expected query below shows.
                ascendingOrder = false
                marker = "m"
                pageSize = 5
                status = AuthorizerStatus.fromValue("ACTIVE")
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/authorizers", request.path)
        // The parameters must appear in this exact order. The boolean and the page size are
        // rendered as plain text and the status as its raw value.
        assertEquals("isAscendingOrder=false&marker=m&pageSize=5&status=ACTIVE", request.query)
        // Both authorizer entries are empty objects, so the test checks only how many entries are
        // deserialized and the next marker.
        val response = ListAuthorizersOperationDeserializer().response(200, """{"authorizers":[{},{}],"nextMarker":"n"}""")
        assertEquals(2, response.authorizers?.size)
        assertEquals("n", response.nextMarker)
    }

    @Test
    fun createDomainConfiguration() {
        val request = CreateDomainConfigurationOperationSerializer().request(
            CreateDomainConfigurationRequest {
                // This name goes into the path rather than the body, which is why it is missing
                // from the expected JSON.
                domainConfigurationName = "d1"
                clientCertificateConfig = ClientCertificateConfig { clientCertificateCallbackArn = "arn:cb" }
                domainName = "iot.example.com"
                serverCertificateArns = listOf("arn:s1", "arn:s2")
                serverCertificateConfig = ServerCertificateConfig {
                    // enableOcspCheck is written as enableOCSPCheck on the wire.
                    // describeDomainConfiguration checks the same mapping in the other direction.
                    enableOcspCheck = true
                    ocspLambdaArn = "arn:l"
                }
                serviceType = ServiceType.fromValue("DATA")
                // An empty Tag and an empty TlsConfig still serialize as empty objects, which
                // gives [{}] and {} in the body.
                tags = listOf(Tag {})
                tlsConfig = TlsConfig {}
                validationCertificateArn = "arn:v"
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/domainConfigurations/d1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // Exact string comparison means member order, nesting and the spelling of each wire name
        // must match character for character.
        assertEquals(
            """{"clientCertificateConfig":{"clientCertificateCallbackArn":"arn:cb"},"domainName":"iot.example.com",""" +
                """"serverCertificateArns":["arn:s1","arn:s2"],"serverCertificateConfig":{"enableOCSPCheck":true,"ocspLambdaArn":"arn:l"},""" +
                """"serviceType":"DATA","tags":[{}],"tlsConfig":{},"validationCertificateArn":"arn:v"}""",
            request.json,
        )
    }

    @Test
    fun describeDomainConfiguration() {
        val request = DescribeDomainConfigurationOperationSerializer().request(DescribeDomainConfigurationRequest { domainConfigurationName = "d1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/domainConfigurations/d1", request.path)
        // lastStatusChangeDate is an integer count of epoch seconds. serverCertificates is a list
        // of objects, one per certificate.
        val response = DescribeDomainConfigurationOperationDeserializer().response(
            200,
            """{"domainConfigurationArn":"arn:d1","domainConfigurationName":"d1","domainName":"iot.example.com",""" +
                """"lastStatusChangeDate":1700000000,"serverCertificateConfig":{"enableOCSPCheck":false},""" +
                """"serverCertificates":[{"serverCertificateArn":"arn:s1","serverCertificateStatusDetail":"ok"}]}""",
        )
        assertEquals("arn:d1", response.domainConfigurationArn)
        assertEquals("d1", response.domainConfigurationName)
        assertEquals("iot.example.com", response.domainName)
        assertEquals(Instant.fromEpochSeconds(1700000000), response.lastStatusChangeDate)
        // The wire key enableOCSPCheck is read back into enableOcspCheck, and a false value must
        // come through as false rather than null.
        assertEquals(false, response.serverCertificateConfig?.enableOcspCheck)
        // single() also asserts that exactly one server certificate was deserialized.
        val certificate = response.serverCertificates!!.single()
        assertEquals("arn:s1", certificate.serverCertificateArn)
        assertEquals("ok", certificate.serverCertificateStatusDetail)
    }

    @Test
    fun listDomainConfigurations() {
        val request = ListDomainConfigurationsOperationSerializer().request(
            ListDomainConfigurationsRequest {
                marker = "m"
                pageSize = 5
                serviceType = ServiceType.fromValue("DATA")
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/domainConfigurations", request.path)
        // serviceType is sent as its raw value, and marker and pageSize must keep the order shown.
        assertEquals("marker=m&pageSize=5&serviceType=DATA", request.query)
        val response = ListDomainConfigurationsOperationDeserializer().response(
            200,
            """{"domainConfigurations":[{"domainConfigurationArn":"arn:d1","domainConfigurationName":"d1"}],"nextMarker":"n"}""",
        )
        // single() fails unless exactly one summary was deserialized.
        val summary = response.domainConfigurations!!.single()
        assertEquals("arn:d1", summary.domainConfigurationArn)
        assertEquals("d1", summary.domainConfigurationName)
        assertEquals("n", response.nextMarker)
    }

    @Test
    fun updateDomainConfiguration() {
        val request = UpdateDomainConfigurationOperationSerializer().request(
            UpdateDomainConfigurationRequest {
                domainConfigurationName = "d1"
                domainConfigurationStatus = DomainConfigurationStatus.fromValue("DISABLED")
                removeAuthorizerConfig = true
                serverCertificateConfig = ServerCertificateConfig { ocspAuthorizedResponderArn = "arn:r" }
            },
        )
        // Updates use PUT on the same path that create uses with POST.
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/domainConfigurations/d1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // The name is again only in the path. The status, the removeAuthorizerConfig flag and the
        // nested certificate config make up the whole body.
        assertEquals(
            """{"domainConfigurationStatus":"DISABLED","removeAuthorizerConfig":true,"serverCertificateConfig":{"ocspAuthorizedResponderArn":"arn:r"}}""",
            request.json,
        )
        // The update response is checked only for the ARN and the name.
        val response = UpdateDomainConfigurationOperationDeserializer().response(
            200,
            """{"domainConfigurationArn":"arn:d1","domainConfigurationName":"d1"}""",
        )
        assertEquals("arn:d1", response.domainConfigurationArn)
        assertEquals("d1", response.domainConfigurationName)
    }
}
