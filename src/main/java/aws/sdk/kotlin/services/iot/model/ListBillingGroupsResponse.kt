/*
 * Holds a list of GroupNameAndArn entries and a nextToken as an immutable result built via the
 * nested Builder. Changed versions are made with copy rather than by mutation.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBillingGroupsResponse private constructor(builder: Builder) {
    public val billingGroups: List<GroupNameAndArn>? = builder.billingGroups
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBillingGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBillingGroupsResponse(")
        append("billingGroups=$billingGroups,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = billingGroups?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // other?.javaClass is null when other is null, so the class check also rejects null
        // without a separate test.
        if (javaClass != other?.javaClass) return false

        other as ListBillingGroupsResponse

        // List equality compares elements one by one in order, so the same groups in a different
        // order make the responses unequal.
        if (billingGroups != other.billingGroups) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, the result equals this object but is a new instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListBillingGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var billingGroups: List<GroupNameAndArn>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListBillingGroupsResponse) : this() {
            this.billingGroups = x.billingGroups
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBillingGroupsResponse = ListBillingGroupsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
