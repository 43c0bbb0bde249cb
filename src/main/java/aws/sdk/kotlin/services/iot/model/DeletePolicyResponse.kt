/*
 * An empty result with no fields. The companion invoke runs the caller's block on a fresh Builder
 * and builds from it, and any two instances are equal.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePolicyResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeletePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePolicyResponse(")
        append(")")
    }

    /**
     * Returns the same value for every instance, consistent with equals accepting all instances of
     * this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePolicyResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The constructor ignores the builder's contents, as there are none.
         */
        @PublishedApi
        internal fun build(): DeletePolicyResponse = DeletePolicyResponse(this)

        @PublishedApi
        internal constructor(x: DeletePolicyResponse) : this() {
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
