/*
 * Wraps one page of thing type definitions and the token for the next page in an immutable value
 * assembled by a Builder. The invoke function runs a lambda against a fresh Builder, and copy runs
 * it against a Builder seeded from an existing response. Both paths end in build().
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThingTypesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val thingTypes: List<ThingTypeDefinition>? = builder.thingTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListThingTypesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingTypesResponse(")
        append("nextToken=$nextToken,")
        append("thingTypes=$thingTypes")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // Two responses hash the same when their tokens match and their lists hold equal elements
        // in the same order.
        result = 31 * result + (thingTypes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListThingTypesResponse

        if (nextToken != other.nextToken) return false
        if (thingTypes != other.thingTypes) return false

        return true
    }

    /**
     * A block that sets thingTypes replaces the whole list. If the block leaves it unset, the old
     * and new responses share the same list instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListThingTypesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var thingTypes: List<ThingTypeDefinition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingTypesResponse) : this() {
            this.nextToken = x.nextToken
            this.thingTypes = x.thingTypes
        }

        @PublishedApi
        internal fun build(): ListThingTypesResponse = ListThingTypesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
