/*
 * Holds no response data: construction goes through the companion invoke, whose block configures a
 * Builder that has nothing to set, and build then wraps that Builder.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateThingGroupsForThingResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateThingGroupsForThingResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateThingGroupsForThingResponse(")
        append(")")
    }

    /**
     * Hashing the class object keeps this consistent with equals below, where every instance of
     * this exact class is equal to every other.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other.javaClass)

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateThingGroupsForThingResponse) : this()

        @PublishedApi
        internal fun build(): UpdateThingGroupsForThingResponse = UpdateThingGroupsForThingResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
