/*
 * Describes the optional filter and paging inputs for listing thing types as an immutable value.
 * Instances come only from Builder.build(), which is reached through invoke for a new value or
 * through copy for a modified one. All three fields may stay null. The equals, hashCode and
 * toString methods treat the fields in the order maxResults, nextToken, thingTypeName.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThingTypesRequest private constructor(builder: Builder) {
    /**
     * Kept as a nullable Int with no range check here, so any value passes through, including zero
     * or a negative number.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val thingTypeName: String? = builder.thingTypeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListThingTypesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingTypesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("thingTypeName=$thingTypeName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses javaClass rather than an is-check. This stays symmetric because the class is final.
        if (javaClass != other?.javaClass) return false

        other as ListThingTypesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (thingTypeName != other.thingTypeName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListThingTypesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var thingTypeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingTypesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.thingTypeName = x.thingTypeName
        }

        @PublishedApi
        internal fun build(): ListThingTypesRequest = ListThingTypesRequest(this)

        // No field is required, so nothing gets filled in and the same Builder is returned.
        internal fun correctErrors(): Builder = this
    }
}
