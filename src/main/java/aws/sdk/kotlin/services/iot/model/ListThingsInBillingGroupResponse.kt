/*
 * Holds one page of a billing-group membership listing: an optional continuation token and a list
 * of thing names, both nullable. Instances are immutable and can only be built through the nested
 * Builder. The companion invoke runs a DSL block on a fresh builder. The copy function instead
 * seeds a builder from an existing instance before applying changes.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListThingsInBillingGroupResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val things: List<String>? = builder.things

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListThingsInBillingGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingsInBillingGroupResponse(")
        append("nextToken=$nextToken,")
        append("things=$things")
        append(")")
    }

    /**
     * Null fields hash to 0, so an instance with both fields null hashes to 0; otherwise the
     * result is 31 times the token hash plus the list hash.
     */
    override fun hashCode(): Int {
        var result = nextToken.hashCode()
        result = 31 * result + (things.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListThingsInBillingGroupResponse

        if (nextToken != other.nextToken) return false
        if (things != other.things) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListThingsInBillingGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var things: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingsInBillingGroupResponse) : this() {
            this.nextToken = x.nextToken
            this.things = x.things
        }

        @PublishedApi
        internal fun build(): ListThingsInBillingGroupResponse = ListThingsInBillingGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
