/*
 * Immutable holder for one optional creation Instant, set through a Builder block and read back as
 * a property; copy rebuilds it from a Builder seeded with the current value.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BillingGroupMetadata private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BillingGroupMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BillingGroupMetadata(")
        append("creationDate=$creationDate")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the Instant's own hash, or 0 when the date is unset.
        var result = creationDate?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another BillingGroupMetadata can be equal, and in that case the single date
        // decides.
        if (javaClass != other?.javaClass) return false

        other as BillingGroupMetadata

        if (creationDate != other.creationDate) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BillingGroupMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BillingGroupMetadata) : this() {
            // Carries the existing date into the builder so that copy keeps it unless the block
            // reassigns it.
            this.creationDate = x.creationDate
        }

        @PublishedApi
        internal fun build(): BillingGroupMetadata = BillingGroupMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}
