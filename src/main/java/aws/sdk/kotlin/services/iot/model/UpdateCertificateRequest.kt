/*
 * Carries the inputs for changing a certificate's status: its ID and the new CertificateStatus,
 * both nullable at this level. It follows the Builder pattern, with construction through the
 * companion invoke block or copy, and both fields feed equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCertificateRequest private constructor(builder: Builder) {
    public val certificateId: String? = builder.certificateId
    public val newStatus: CertificateStatus? = builder.newStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCertificateRequest(")
        append("certificateId=$certificateId,")
        append("newStatus=$newStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = certificateId?.hashCode() ?: 0
        // With certificateId hash c and newStatus null, the result is 31c, because a null status
        // counts as 0.
        result = 31 * result + (newStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateCertificateRequest

        if (certificateId != other.certificateId) return false
        if (newStatus != other.newStatus) return false

        return true
    }

    /**
     * Reuses certificateId and newStatus from this request unless the block assigns new ones; for
     * example, copy { newStatus = s } keeps the ID.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateId: String? = null

        public var newStatus: CertificateStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateCertificateRequest) : this() {
            this.certificateId = x.certificateId
            this.newStatus = x.newStatus
        }

        @PublishedApi
        internal fun build(): UpdateCertificateRequest = UpdateCertificateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
