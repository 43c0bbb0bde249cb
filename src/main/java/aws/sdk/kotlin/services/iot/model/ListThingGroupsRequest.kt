/*
 * Gathers five optional inputs of a thing-group listing call: maxResults, a name prefix filter,
 * nextToken, a parent group and a recursive flag. They are frozen into an immutable request that
 * only the nested Builder can create. invoke and copy each run a caller block on a Builder and
 * then call build(), which passes the Builder to the private constructor. Since recursive is
 * nullable, it has three distinct states, and equals treats null, true and false as all different.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThingGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val namePrefixFilter: String? = builder.namePrefixFilter
    public val nextToken: String? = builder.nextToken
    public val parentGroup: String? = builder.parentGroup
    public val recursive: Boolean? = builder.recursive

    public companion object {
        /**
         * Any of the five fields the block leaves unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListThingGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingGroupsRequest(")
        append("maxResults=$maxResults,")
        append("namePrefixFilter=$namePrefixFilter,")
        append("nextToken=$nextToken,")
        append("parentGroup=$parentGroup,")
        append("recursive=$recursive")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds five fields with 31 as multiplier and 0 for null. For example, only recursive
        // false gives 0, 0, 0, 0 and then 1237, while only maxResults 1 gives 31 to the fourth
        // power, 923521.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (namePrefixFilter?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (parentGroup?.hashCode() ?: 0)
        result = 31 * result + (recursive?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListThingGroupsRequest

        if (maxResults != other.maxResults) return false
        if (namePrefixFilter != other.namePrefixFilter) return false
        if (nextToken != other.nextToken) return false
        if (parentGroup != other.parentGroup) return false
        // A request with recursive null is not equal to one with recursive false.
        if (recursive != other.recursive) return false

        return true
    }

    /**
     * Starts from all five current values, so the block only needs to name the fields that change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListThingGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var namePrefixFilter: String? = null

        public var nextToken: String? = null

        public var parentGroup: String? = null

        public var recursive: Boolean? = null

        @PublishedApi
        internal constructor()

        // Copies all five fields from x; it is @PublishedApi so the public inline copy can call
        // it.
        @PublishedApi
        internal constructor(x: ListThingGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.namePrefixFilter = x.namePrefixFilter
            this.nextToken = x.nextToken
            this.parentGroup = x.parentGroup
            this.recursive = x.recursive
        }

        @PublishedApi
        internal fun build(): ListThingGroupsRequest = ListThingGroupsRequest(this)

        // Returns the Builder unchanged, with no field corrected or filled.
        internal fun correctErrors(): Builder = this
    }
}
