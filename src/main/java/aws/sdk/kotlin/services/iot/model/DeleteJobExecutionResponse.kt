/*
 * Models an empty result. The type holds no state, so the Builder only lets the companion invoke
 * run a DSL block before build() constructs the instance.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteJobExecutionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteJobExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobExecutionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly rather than with an is-check. With no fields, passing this
        // check means the two objects are equal.
        if (other == null || this::class != other::class) return false

        other as DeleteJobExecutionResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeleteJobExecutionResponse = DeleteJobExecutionResponse(this)

        @PublishedApi
        internal constructor(x: DeleteJobExecutionResponse) : this() {
        }

        /**
         * Returns this unchanged, since there are no fields to repair.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
