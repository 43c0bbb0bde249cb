/*
 * Immutable, detailed view of one certificate, with fourteen optional fields covering IDs, ARN,
 * PEM text, owners, timestamps, version, status, transfer data and validity. Data moves in one
 * direction through the Builder: a block sets its vars, build passes the Builder to the private
 * constructor, and each val reads its field once. copy reverses this with the Builder(x)
 * constructor, so a block can change some fields before a new instance is built. equals, hashCode,
 * toString and the copying constructor each list all fourteen fields, so a new field must be added
 * to all four.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CertificateDescription private constructor(builder: Builder) {
    public val caCertificateId: String? = builder.caCertificateId
    public val certificateArn: String? = builder.certificateArn
    public val certificateId: String? = builder.certificateId
    public val certificateMode: CertificateMode? = builder.certificateMode
    /**
     * Held as a plain String; it is stored, compared and hashed as given, with no parsing.
     */
    public val certificatePem: String? = builder.certificatePem
    public val creationDate: Instant? = builder.creationDate
    /**
     * This is a nullable Int, so null and 0 are distinct: both hash as 0 and therefore collide,
     * but equals still tells them apart.
     */
    public val customerVersion: Int? = builder.customerVersion
    public val generationId: String? = builder.generationId
    public val lastModifiedDate: Instant? = builder.lastModifiedDate
    public val ownedBy: String? = builder.ownedBy
    public val previousOwnedBy: String? = builder.previousOwnedBy
    public val status: CertificateStatus? = builder.status
    public val transferData: TransferData? = builder.transferData
    public val validity: CertificateValidity? = builder.validity

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CertificateDescription = Builder().apply(block).build()
    }

    /**
     * Prints all fourteen fields in declaration order, including the full certificatePem text, and
     * shows null fields as null.
     */
    override fun toString(): String = buildString {
        append("CertificateDescription(")
        append("caCertificateId=$caCertificateId,")
        append("certificateArn=$certificateArn,")
        append("certificateId=$certificateId,")
        append("certificateMode=$certificateMode,")
        append("certificatePem=$certificatePem,")
        append("creationDate=$creationDate,")
        append("customerVersion=$customerVersion,")
        append("generationId=$generationId,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("ownedBy=$ownedBy,")
        append("previousOwnedBy=$previousOwnedBy,")
        append("status=$status,")
        append("transferData=$transferData,")
        append("validity=$validity")
        append(")")
    }

    override fun hashCode(): Int {
        // A fourteen-step fold of result = 31 * result + fieldHash; for example, setting only
        // customerVersion = 1 gives 31^7 = 27512614111, which wraps in Int to 1742810335.
        var result = caCertificateId?.hashCode() ?: 0
        result = 31 * result + (certificateArn?.hashCode() ?: 0)
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (certificateMode?.hashCode() ?: 0)
        result = 31 * result + (certificatePem?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (customerVersion?.hashCode() ?: 0)
        result = 31 * result + (generationId?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (ownedBy?.hashCode() ?: 0)
        result = 31 * result + (previousOwnedBy?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (transferData?.hashCode() ?: 0)
        result = 31 * result + (validity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different class returns false here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as CertificateDescription

        if (caCertificateId != other.caCertificateId) return false
        if (certificateArn != other.certificateArn) return false
        if (certificateId != other.certificateId) return false
        if (certificateMode != other.certificateMode) return false
        if (certificatePem != other.certificatePem) return false
        if (creationDate != other.creationDate) return false
        if (customerVersion != other.customerVersion) return false
        if (generationId != other.generationId) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (ownedBy != other.ownedBy) return false
        if (previousOwnedBy != other.previousOwnedBy) return false
        if (status != other.status) return false
        // transferData and validity are compared with their own equals, so this equality is only
        // as deep as theirs.
        if (transferData != other.transferData) return false
        if (validity != other.validity) return false

        return true
    }

    /**
     * The new instance shares nested objects such as transferData with this one, because the
     * builder copies references.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CertificateDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var caCertificateId: String? = null

        public var certificateArn: String? = null

        public var certificateId: String? = null

        public var certificateMode: CertificateMode? = null

        public var certificatePem: String? = null

        public var creationDate: Instant? = null

        public var customerVersion: Int? = null

        public var generationId: String? = null

        public var lastModifiedDate: Instant? = null

        public var ownedBy: String? = null

        public var previousOwnedBy: String? = null

        public var status: CertificateStatus? = null

        public var transferData: TransferData? = null

        public var validity: CertificateValidity? = null

        @PublishedApi
        internal constructor()

        // The field order and count here must match the property list above; a field left out
        // would come back null from every copy.
        @PublishedApi
        internal constructor(x: CertificateDescription) : this() {
            this.caCertificateId = x.caCertificateId
            this.certificateArn = x.certificateArn
            this.certificateId = x.certificateId
            this.certificateMode = x.certificateMode
            this.certificatePem = x.certificatePem
            this.creationDate = x.creationDate
            this.customerVersion = x.customerVersion
            this.generationId = x.generationId
            this.lastModifiedDate = x.lastModifiedDate
            this.ownedBy = x.ownedBy
            this.previousOwnedBy = x.previousOwnedBy
            this.status = x.status
            this.transferData = x.transferData
            this.validity = x.validity
        }

        @PublishedApi
        internal fun build(): CertificateDescription = CertificateDescription(this)

        // Returns the builder as is; no field is validated or given a default.
        internal fun correctErrors(): Builder = this
    }
}
