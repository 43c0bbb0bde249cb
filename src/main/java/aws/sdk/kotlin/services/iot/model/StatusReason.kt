/*
 * Immutable pair of optional strings, a reason code and a description, created through a DSL
 * Builder. Invoke and copy apply a block to a Builder, with copy starting from the current pair,
 * and build copies both fields into read-only properties.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StatusReason private constructor(builder: Builder) {
    public val reasonCode: String? = builder.reasonCode
    public val reasonDescription: String? = builder.reasonDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StatusReason = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StatusReason(")
        append("reasonCode=$reasonCode,")
        append("reasonDescription=$reasonDescription")
        append(")")
    }

    override fun hashCode(): Int {
        var result = reasonCode?.hashCode() ?: 0
        // Example: reasonCode "A" (hash 65) and a null description give 31*65+0 = 2015.
        result = 31 * result + (reasonDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StatusReason

        if (reasonCode != other.reasonCode) return false
        // Both fields must match for equality, which agrees with the two-field hash.
        if (reasonDescription != other.reasonDescription) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StatusReason = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var reasonCode: String? = null

        public var reasonDescription: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StatusReason) : this() {
            this.reasonCode = x.reasonCode
            this.reasonDescription = x.reasonDescription
        }

        @PublishedApi
        internal fun build(): StatusReason = StatusReason(this)

        // Both fields are optional, so there is nothing to fill in and the Builder is returned
        // unchanged.
        internal fun correctErrors(): Builder = this
    }
}
