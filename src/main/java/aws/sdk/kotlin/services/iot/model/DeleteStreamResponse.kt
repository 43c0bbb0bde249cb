/*
 * Models a result carrying no values; callers obtain one through the companion invoke, which hands
 * a fresh Builder to their block and then builds it.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteStreamResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteStreamResponse(")
        append(")")
    }

    /**
     * One hash per class matches equals, under which all instances are equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteStreamResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteStreamResponse = DeleteStreamResponse(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteStreamResponse) : this()

        /**
         * Returns this unchanged because no field needs a default or correction.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteStreamResponse = Builder().apply(block).build()
    }
}
