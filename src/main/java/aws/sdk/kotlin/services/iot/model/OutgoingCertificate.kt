/*
 * Describes a certificate transfer using two identifier strings, two Instants and two further
 * strings, all copied from a Builder in the private constructor. Instances are created only via
 * invoke or copy, which both finish with Builder.build. equals checks the six fields in
 * declaration order, and hashCode folds them in that same order with a factor of 31.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OutgoingCertificate private constructor(builder: Builder) {
    public val certificateArn: String? = builder.certificateArn
    public val certificateId: String? = builder.certificateId
    public val creationDate: Instant? = builder.creationDate
    public val transferDate: Instant? = builder.transferDate
    public val transferMessage: String? = builder.transferMessage
    public val transferredTo: String? = builder.transferredTo

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OutgoingCertificate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutgoingCertificate(")
        append("certificateArn=$certificateArn,")
        append("certificateId=$certificateId,")
        append("creationDate=$creationDate,")
        append("transferDate=$transferDate,")
        append("transferMessage=$transferMessage,")
        append("transferredTo=$transferredTo")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields add 0. With only transferredTo "b" set, the result is 98. With only
        // transferMessage "a" set, it is 97 * 31 = 3007. Earlier fields are multiplied by 31 up to
        // five times and wrap around on Int overflow.
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (transferDate?.hashCode() ?: 0)
        result = 31 * result + (transferMessage?.hashCode() ?: 0)
        result = 31 * result + (transferredTo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OutgoingCertificate

        // Checks run field by field and return false at the first difference. Later fields are not
        // compared once one differs.
        if (certificateArn != other.certificateArn) return false
        if (certificateId != other.certificateId) return false
        if (creationDate != other.creationDate) return false
        if (transferDate != other.transferDate) return false
        if (transferMessage != other.transferMessage) return false
        if (transferredTo != other.transferredTo) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OutgoingCertificate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateArn: String? = null

        public var certificateId: String? = null

        public var creationDate: Instant? = null

        public var transferDate: Instant? = null

        public var transferMessage: String? = null

        public var transferredTo: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutgoingCertificate) : this() {
            // Instants and strings are assigned by reference. copy therefore keeps every value
            // unless the block overwrites it.
            this.certificateArn = x.certificateArn
            this.certificateId = x.certificateId
            this.creationDate = x.creationDate
            this.transferDate = x.transferDate
            this.transferMessage = x.transferMessage
            this.transferredTo = x.transferredTo
        }

        @PublishedApi
        internal fun build(): OutgoingCertificate = OutgoingCertificate(this)

        internal fun correctErrors(): Builder = this
    }
}
