/*
 * Represents a response with no fields, built via invoke or copy like the requests. Since there is
 * no state, every instance equals every other.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDynamicThingGroupResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDynamicThingGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDynamicThingGroupResponse(")
        append(")")
    }

    /**
     * Hashing the class gives all instances one hash, which matches equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDynamicThingGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteDynamicThingGroupResponse) : this() {
        }

        // The Builder holds nothing, so build just returns a new empty response.
        @PublishedApi
        internal fun build(): DeleteDynamicThingGroupResponse = DeleteDynamicThingGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
