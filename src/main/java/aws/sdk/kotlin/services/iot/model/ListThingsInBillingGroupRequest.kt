/*
 * Gathers a billing group name and paging inputs into an immutable request built from a mutable
 * Builder. Values pass through build() unchanged, with no required-field check and no range check,
 * so a request can be built with every field null. The field order billingGroupName, maxResults,
 * nextToken is shared by toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThingsInBillingGroupRequest private constructor(builder: Builder) {
    public val billingGroupName: String? = builder.billingGroupName
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * For example, ListThingsInBillingGroupRequest { billingGroupName = "g"; maxResults = 10 }
         * leaves nextToken null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListThingsInBillingGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingsInBillingGroupRequest(")
        append("billingGroupName=$billingGroupName,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = billingGroupName?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        // Each step multiplies the running total by 31 in Int arithmetic, so large string hashes
        // wrap around silently rather than fail.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListThingsInBillingGroupRequest

        if (billingGroupName != other.billingGroupName) return false
        if (maxResults != other.maxResults) return false
        // Reaching this point means all three fields matched, with null counting as equal only to
        // null.
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListThingsInBillingGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var billingGroupName: String? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingsInBillingGroupRequest) : this() {
            this.billingGroupName = x.billingGroupName
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListThingsInBillingGroupRequest = ListThingsInBillingGroupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
