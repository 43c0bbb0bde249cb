/*
 * Tests the certificate operations of the IoT client by building requests through operation
 * serializers and parsing canned replies through deserializers. The tests show how each request's
 * inputs are split between path, query string and JSON body. Identifiers go into the path, flags
 * such as setAsActive or newStatus and the target account go into the query, and the remaining
 * fields go into the body. Replies are given as a status code plus raw JSON text, or null. The
 * tests then check parsed fields, nested objects and timestamps against that text.
 */
package aws.sdk.kotlin.services.iot

import aws.sdk.kotlin.services.iot.model.CancelCertificateTransferRequest
import aws.sdk.kotlin.services.iot.model.CancelCertificateTransferResponse
import aws.sdk.kotlin.services.iot.model.CertificateStatus
import aws.sdk.kotlin.services.iot.model.CreateCertificateFromCsrRequest
import aws.sdk.kotlin.services.iot.model.CreateCertificateProviderRequest
import aws.sdk.kotlin.services.iot.model.CreateKeysAndCertificateRequest
import aws.sdk.kotlin.services.iot.model.DescribeCaCertificateRequest
import aws.sdk.kotlin.services.iot.model.DescribeCertificateRequest
import aws.sdk.kotlin.services.iot.model.EncryptionType
import aws.sdk.kotlin.services.iot.model.InvalidRequestException
import aws.sdk.kotlin.services.iot.model.ListOutgoingCertificatesRequest
import aws.sdk.kotlin.services.iot.model.TransferCertificateRequest
import aws.sdk.kotlin.services.iot.model.UpdateCertificateRequest
import aws.sdk.kotlin.services.iot.model.UpdateCertificateResponse
import aws.sdk.kotlin.services.iot.model.UpdateEncryptionConfigurationRequest
import aws.sdk.kotlin.services.iot.serde.CancelCertificateTransferOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CancelCertificateTransferOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CreateCertificateFromCsrOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CreateCertificateProviderOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CreateCertificateProviderOperationSerializer
import aws.sdk.kotlin.services.iot.serde.CreateKeysAndCertificateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.CreateKeysAndCertificateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeCACertificateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeCACertificateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeCertificateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeCertificateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.DescribeCertificateProviderOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListCACertificatesOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListCertificatesByCAOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListOutgoingCertificatesOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.ListOutgoingCertificatesOperationSerializer
import aws.sdk.kotlin.services.iot.serde.TransferCertificateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.TransferCertificateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.UpdateCertificateOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateCertificateOperationSerializer
import aws.sdk.kotlin.services.iot.serde.UpdateCertificateProviderOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.UpdateEncryptionConfigurationOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class CertificateTest {
    @Test
    fun cancelCertificateTransfer() {
        val request = CancelCertificateTransferOperationSerializer().request(CancelCertificateTransferRequest { certificateId = "c1" })
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/cancel-certificate-transfer/c1", request.path)
        // assertIs checks only the type of the response built from an empty object; no fields are
        // read.
        assertIs<CancelCertificateTransferResponse>(CancelCertificateTransferOperationDeserializer().response(200, "{}"))
    }

    @Test
    fun createCertificateFromCsr() {
        val request = CreateCertificateFromCsrOperationSerializer().request(
            CreateCertificateFromCsrRequest {
                certificateSigningRequest = "csr"
                setAsActive = true
            },
        )
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/certificates", request.path)
        // setAsActive goes to the query as the text true, while certificateSigningRequest is the
        // only key in the body.
        assertEquals("setAsActive=true", request.query)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"certificateSigningRequest":"csr"}""", request.json)
    }

    @Test
    fun createCertificateProvider() {
        val request = CreateCertificateProviderOperationSerializer().request(CreateCertificateProviderRequest { certificateProviderName = "p1" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/certificate-providers/p1", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // The provider name travels only in the path, so the body is an empty object here.
        assertEquals("{}", request.json)
        val response = CreateCertificateProviderOperationDeserializer().response(
            200,
            """{"certificateProviderArn":"arn:p1","certificateProviderName":"p1"}""",
        )
        assertEquals("arn:p1", response.certificateProviderArn)
        assertEquals("p1", response.certificateProviderName)
    }

    @Test
    fun createKeysAndCertificate() {
        val request = CreateKeysAndCertificateOperationSerializer().request(CreateKeysAndCertificateRequest { setAsActive = false })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/keys-and-certificate", request.path)
        // A false flag is still sent, as setAsActive=false, rather than being left out of the
        // query.
        assertEquals("setAsActive=false", request.query)
        val response = CreateKeysAndCertificateOperationDeserializer().response(
            200,
            """{"certificateArn":"arn:c1","certificateId":"c1","certificatePem":"pem","keyPair":{}}""",
        )
        assertEquals("arn:c1", response.certificateArn)
        assertEquals("c1", response.certificateId)
        assertEquals("pem", response.certificatePem)
        // keyPair arrives as an empty object, yet it must still parse into a non-null value.
        assertNotNull(response.keyPair)
    }

    @Test
    fun describeCACertificate() {
        val request = DescribeCACertificateOperationSerializer().request(DescribeCaCertificateRequest { certificateId = "ca1" })
        assertEquals(HttpMethod.GET, request.method)
        // The CA certificate ID goes into the path after the cacertificate segment.
        assertEquals("/cacertificate/ca1", request.path)
        val response = DescribeCACertificateOperationDeserializer().response(
            200,
            """{"certificateDescription":{},"registrationConfig":{"roleArn":"arn:r","templateBody":"{}","templateName":"t"}}""",
        )
        // An empty certificateDescription object is enough to give a non-null result.
        assertNotNull(response.certificateDescription)
        assertEquals("arn:r", response.registrationConfig?.roleArn)
        // templateBody is a string that itself contains the JSON text {}. It must come back as
        // that text, not as a parsed object.
        assertEquals("{}", response.registrationConfig?.templateBody)
        assertEquals("t", response.registrationConfig?.templateName)
    }

    @Test
    fun describeCertificate() {
        val request = DescribeCertificateOperationSerializer().request(DescribeCertificateRequest { certificateId = "c1" })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/certificates/c1", request.path)
        val response = DescribeCertificateOperationDeserializer().response(
            200,
            """{"certificateDescription":{"certificateId":"c1","ownedBy":"111","status":"ACTIVE","creationDate":1700000000,"customerVersion":3}}""",
        )
        val description = assertNotNull(response.certificateDescription)
        assertEquals("c1", description.certificateId)
        assertEquals("111", description.ownedBy)
        // status is read through its value string, which must be ACTIVE.
        assertEquals("ACTIVE", description.status?.value)
        // creationDate is given in epoch seconds and compared with the Instant built from the same
        // count.
        assertEquals(Instant.fromEpochSeconds(1700000000), description.creationDate)
        // customerVersion, a JSON number, parses to the integer 3.
        assertEquals(3, description.customerVersion)
    }

    @Test
    fun describeCertificateProvider() {
        // Only parsing is tested here: the two provider fields are copied straight across.
        val response = DescribeCertificateProviderOperationDeserializer().response(
            200,
            """{"certificateProviderArn":"arn:p1","certificateProviderName":"p1"}""",
        )
        assertEquals("arn:p1", response.certificateProviderArn)
        assertEquals("p1", response.certificateProviderName)
    }

    @Test
    fun listCACertificates() {
        // CA certificate listing pages with nextMarker rather than nextToken. Two empty
        // certificate objects give a size of two.
        val response = ListCACertificatesOperationDeserializer().response(200, """{"certificates":[{},{}],"nextMarker":"m"}""")
        assertEquals(2, response.certificates?.size)
        assertEquals("m", response.nextMarker)
    }

    @Test
    fun listCertificatesByCA() {
        // Only the error path is covered: a 400 reply naming InvalidRequestException in __type
        // must raise that exception.
        assertFailsWith<InvalidRequestException> {
            ListCertificatesByCAOperationDeserializer().response(400, """{"__type":"InvalidRequestException","message":"bad"}""")
        }
    }

    @Test
    fun listOutgoingCertificates() {
        val request = ListOutgoingCertificatesOperationSerializer().request(
            ListOutgoingCertificatesRequest {
                // The property ascendingOrder appears in the query under the name
                // isAscendingOrder.
                ascendingOrder = true
                marker = "m"
                pageSize = 5
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/certificates-out-going", request.path)
        // The parameters appear in alphabetical order of their query names, so isAscendingOrder
        // comes first even though marker and pageSize were set after it.
        assertEquals("isAscendingOrder=true&marker=m&pageSize=5", request.query)
        val response = ListOutgoingCertificatesOperationDeserializer().response(
            200,
            """{"nextMarker":"n","outgoingCertificates":[{"certificateId":"c1","transferredTo":"222","transferDate":1700000000}]}""",
        )
        assertEquals("n", response.nextMarker)
        // single() fails unless the reply holds exactly one outgoing certificate, and !! fails if
        // the list is absent.
        val certificate = response.outgoingCertificates!!.single()
        assertEquals("c1", certificate.certificateId)
        assertEquals("222", certificate.transferredTo)
        // transferDate is parsed from epoch seconds, like the other timestamps.
        assertEquals(Instant.fromEpochSeconds(1700000000), certificate.transferDate)
    }

    @Test
    fun transferCertificate() {
        // One request is spread over three places: certificateId in the path, targetAwsAccount in
        // the query, and transferMessage as the only body key.
        val request = TransferCertificateOperationSerializer().request(
            TransferCertificateRequest {
                certificateId = "c1"
                targetAwsAccount = "222"
                transferMessage = "hi"
            },
        )
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/transfer-certificate/c1", request.path)
        assertEquals("targetAwsAccount=222", request.query)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"transferMessage":"hi"}""", request.json)
        // The reply's single field, transferredCertificateArn, is read back unchanged.
        val response = TransferCertificateOperationDeserializer().response(200, """{"transferredCertificateArn":"arn:c1"}""")
        assertEquals("arn:c1", response.transferredCertificateArn)
    }

    @Test
    fun updateCertificate() {
        val request = UpdateCertificateOperationSerializer().request(
            UpdateCertificateRequest {
                certificateId = "c1"
                // CertificateStatus.fromValue wraps INACTIVE, which the query shows as
                // newStatus=INACTIVE.
                newStatus = CertificateStatus.fromValue("INACTIVE")
            },
        )
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/certificates/c1", request.path)
        assertEquals("newStatus=INACTIVE", request.query)
        // A 200 status with a null payload must still yield an UpdateCertificateResponse, so no
        // body is needed on success.
        assertIs<UpdateCertificateResponse>(UpdateCertificateOperationDeserializer().response(200, null))
    }

    @Test
    fun updateCertificateProvider() {
        // The update reply returns the same two provider fields as the create and describe
        // replies.
        val response = UpdateCertificateProviderOperationDeserializer().response(
            200,
            """{"certificateProviderArn":"arn:p1","certificateProviderName":"p1"}""",
        )
        assertEquals("arn:p1", response.certificateProviderArn)
        assertEquals("p1", response.certificateProviderName)
    }

    @Test
    fun updateEncryptionConfiguration() {
        val request = UpdateEncryptionConfigurationOperationSerializer().request(
            UpdateEncryptionConfigurationRequest {
                // All three inputs land in the JSON body, with the encryption type written as its
                // raw string CUSTOMER_MANAGED_KMS_KEY.
                encryptionType = EncryptionType.fromValue("CUSTOMER_MANAGED_KMS_KEY")
                kmsAccessRoleArn = "arn:role"
                kmsKeyArn = "arn:key"
            },
        )
        // Like the transfer and cancel-transfer calls, this one uses PATCH, here on a fixed path
        // with no identifier.
        assertEquals(HttpMethod.PATCH, request.method)
        assertEquals("/encryption-configuration", request.path)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(
            """{"encryptionType":"CUSTOMER_MANAGED_KMS_KEY","kmsAccessRoleArn":"arn:role","kmsKeyArn":"arn:key"}""",
            request.json,
        )
    }
}
