/*
 * Describes a paged request for the things in one thing group: a group name, an optional page
 * size, a continuation token and a recursive flag. All four are nullable, with no defaults or
 * checks here. The companion invoke and copy both route through Builder, whose mutable vars the
 * private constructor reads once, so later builder changes never reach a built request.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListThingsInThingGroupRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val recursive: Boolean? = builder.recursive
    val thingGroupName: String? = builder.thingGroupName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListThingsInThingGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingsInThingGroupRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("recursive=$recursive,")
        append("thingGroupName=$thingGroupName")
        append(")")
    }

    /**
     * Combines the four field hashes in declaration order with multiplier 31; nulls count as 0, so
     * a request with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = maxResults.hashCode()
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (recursive.hashCode())
        result = 31 * result + (thingGroupName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes the check fail for null and for any other type before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        other as ListThingsInThingGroupRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (recursive != other.recursive) return false
        if (thingGroupName != other.thingGroupName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListThingsInThingGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null
        var recursive: Boolean? = null
        var thingGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingsInThingGroupRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.recursive = x.recursive
            this.thingGroupName = x.thingGroupName
        }

        @PublishedApi
        internal fun build(): ListThingsInThingGroupRequest = ListThingsInThingGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
