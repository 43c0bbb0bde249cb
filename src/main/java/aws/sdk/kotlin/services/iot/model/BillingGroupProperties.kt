/*
 * Immutable wrapper for one optional description string; the companion invoke and copy both run a
 * block against a Builder and call build, which hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BillingGroupProperties private constructor(builder: Builder) {
    public val billingGroupDescription: String? = builder.billingGroupDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BillingGroupProperties = Builder().apply(block).build()
    }

    /**
     * The description is printed as is, so null shows as billingGroupDescription=null.
     */
    override fun toString(): String = buildString {
        append("BillingGroupProperties(")
        append("billingGroupDescription=$billingGroupDescription")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0 and any string to its String hash, so two instances with equal
        // descriptions hash alike.
        var result = billingGroupDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BillingGroupProperties

        if (billingGroupDescription != other.billingGroupDescription) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): BillingGroupProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var billingGroupDescription: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BillingGroupProperties) : this() {
            this.billingGroupDescription = x.billingGroupDescription
        }

        @PublishedApi
        internal fun build(): BillingGroupProperties = BillingGroupProperties(this)

        // Leaves the builder as it is and returns it.
        internal fun correctErrors(): Builder = this
    }
}
