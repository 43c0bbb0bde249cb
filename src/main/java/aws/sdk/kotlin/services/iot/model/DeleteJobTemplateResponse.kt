/*
 * Stands for a result with no content. The builder has no properties, so every instance built
 * through the companion invoke equals every other.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteJobTemplateResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteJobTemplateResponse = Builder().apply(block).build()
    }

    /**
     * Prints only the class name with empty parentheses, e.g. DeleteJobTemplateResponse(), since
     * there are no fields to show.
     */
    override fun toString(): String = buildString {
        append("DeleteJobTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteJobTemplateResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeleteJobTemplateResponse = DeleteJobTemplateResponse(this)

        /**
         * This is a copy constructor, and with no fields there is nothing to copy.
         */
        @PublishedApi
        internal constructor(x: DeleteJobTemplateResponse) : this() {
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
