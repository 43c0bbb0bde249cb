/*
 * Immutable summary of a certificate with five optional fields, including a creation Instant and
 * the status and mode values. Instances come only from the Builder: the companion invoke applies a
 * block to a fresh Builder, copy applies one to a Builder seeded from an existing Certificate, and
 * build passes the Builder to the private constructor. equals and hashCode walk the same five
 * fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Certificate private constructor(builder: Builder) {
    /**
     * Each val is taken from the builder once, so a Builder reused after build does not affect
     * this instance.
     */
    public val certificateArn: String? = builder.certificateArn
    public val certificateId: String? = builder.certificateId
    public val certificateMode: CertificateMode? = builder.certificateMode
    public val creationDate: Instant? = builder.creationDate
    public val status: CertificateStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Certificate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Certificate(")
        append("certificateArn=$certificateArn,")
        append("certificateId=$certificateId,")
        append("certificateMode=$certificateMode,")
        append("creationDate=$creationDate,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: if only certificateId is set, to a string with hash h, the result is 31^3 * h,
        // folded in Int arithmetic that wraps on overflow.
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (certificateMode?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Certificate

        if (certificateArn != other.certificateArn) return false
        if (certificateId != other.certificateId) return false
        if (certificateMode != other.certificateMode) return false
        if (creationDate != other.creationDate) return false
        // status is compared last, and any earlier mismatch returns before it is reached.
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Certificate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null

        public var certificateId: String? = null

        public var certificateMode: CertificateMode? = null

        public var creationDate: Instant? = null

        public var status: CertificateStatus? = null

        @PublishedApi
        internal constructor()

        // Every property must be carried over here, or copy would reset the missing one to null.
        @PublishedApi
        internal constructor(x: Certificate) : this() {
            this.certificateArn = x.certificateArn
            this.certificateId = x.certificateId
            this.certificateMode = x.certificateMode
            this.creationDate = x.creationDate
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Certificate = Certificate(this)

        internal fun correctErrors(): Builder = this
    }
}
