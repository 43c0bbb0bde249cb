/*
 * Bundles three optional inputs for listing billing groups (maxResults, namePrefixFilter and
 * nextToken) into an immutable request. A Builder collects them, and build snapshots its fields
 * through the private constructor. copy rebuilds from an existing request through the same
 * Builder, so fields the block does not assign carry over.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBillingGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val namePrefixFilter: String? = builder.namePrefixFilter
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBillingGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListBillingGroupsRequest(")
        append("maxResults=$maxResults,")
        append("namePrefixFilter=$namePrefixFilter,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example: maxResults = 10 with both strings null gives 10, then 310, then 9610.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (namePrefixFilter?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListBillingGroupsRequest

        if (maxResults != other.maxResults) return false
        if (namePrefixFilter != other.namePrefixFilter) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListBillingGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var namePrefixFilter: String? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // The public inline copy calls this internal constructor and build from the caller's code,
        // which Kotlin allows only because both are marked @PublishedApi.
        @PublishedApi
        internal constructor(x: ListBillingGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.namePrefixFilter = x.namePrefixFilter
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListBillingGroupsRequest = ListBillingGroupsRequest(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder = this
    }
}
