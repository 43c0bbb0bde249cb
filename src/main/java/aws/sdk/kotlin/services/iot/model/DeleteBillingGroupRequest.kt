/*
 * Carries the billing group name and an optional expected version for a delete call as an
 * immutable value. A Builder collects the fields, either empty via invoke or pre-filled from an
 * existing request via copy, and build snapshots them. Value equality and hashing cover both
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteBillingGroupRequest private constructor(builder: Builder) {
    public val billingGroupName: String? = builder.billingGroupName
    public val expectedVersion: Long? = builder.expectedVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteBillingGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteBillingGroupRequest(")
        append("billingGroupName=$billingGroupName,")
        append("expectedVersion=$expectedVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = billingGroupName?.hashCode() ?: 0
        // Worked case: a name hashing to 5 and an expectedVersion of 2L give 31*5 + 2 = 157.
        // Long.hashCode folds the high and low 32 bits together.
        result = 31 * result + (expectedVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass returns false for null or any other type before the cast below can
        // fail.
        if (javaClass != other?.javaClass) return false

        other as DeleteBillingGroupRequest

        if (billingGroupName != other.billingGroupName) return false
        if (expectedVersion != other.expectedVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteBillingGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var billingGroupName: String? = null

        public var expectedVersion: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteBillingGroupRequest) : this() {
            this.billingGroupName = x.billingGroupName
            this.expectedVersion = x.expectedVersion
        }

        @PublishedApi
        internal fun build(): DeleteBillingGroupRequest = DeleteBillingGroupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
