/*
 * Empty result type built through the companion invoke, which runs the caller's block on a new
 * Builder and builds from it.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateThingResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateThingResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateThingResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other.javaClass)

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The source instance is ignored because the class has no fields to copy.
        @PublishedApi
        internal constructor(x: UpdateThingResponse) : this()

        @PublishedApi
        internal fun build(): UpdateThingResponse = UpdateThingResponse(this)

        // Does nothing and returns the same Builder, since there are no fields to repair.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
