/*
 * An empty result type whose instances carry nothing. Construction goes from the companion invoke,
 * to the block on a new Builder, to build(), and equality depends only on the runtime class.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteJobResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobResponse(")
        append(")")
    }

    /**
     * This is a constant per class, so all instances hash alike, as equals requires when it treats
     * them as interchangeable.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteJobResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeleteJobResponse = DeleteJobResponse(this)

        @PublishedApi
        internal constructor(x: DeleteJobResponse) : this() {
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
