/*
 * Holds one page of thing names returned for a thing group, plus an optional token for fetching
 * the next page. Construction goes only through Builder. The invoke function starts from all-null
 * fields, while copy starts from this instance's values and lets the block override them. The
 * things list is passed by reference rather than duplicated.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListThingsInThingGroupResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val things: List<String>? = builder.things

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListThingsInThingGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingsInThingGroupResponse(")
        append("nextToken=$nextToken,")
        append("things=$things")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken.hashCode()
        result = 31 * result + (things.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListThingsInThingGroupResponse

        if (nextToken != other.nextToken) return false
        if (things != other.things) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListThingsInThingGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var things: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingsInThingGroupResponse) : this() {
            this.nextToken = x.nextToken
            this.things = x.things
        }

        @PublishedApi
        internal fun build(): ListThingsInThingGroupResponse = ListThingsInThingGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
