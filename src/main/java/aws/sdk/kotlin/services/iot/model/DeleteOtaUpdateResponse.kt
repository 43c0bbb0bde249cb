/*
 * An empty result that stores nothing. Instances differ only by identity, which equals ignores
 * once the classes match.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteOtaUpdateResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * Creates a Builder, applies the block to it and calls build(). For example,
         * DeleteOtaUpdateResponse {} gives an instance equal to any other.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteOtaUpdateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteOtaUpdateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteOtaUpdateResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeleteOtaUpdateResponse = DeleteOtaUpdateResponse(this)

        @PublishedApi
        internal constructor(x: DeleteOtaUpdateResponse) : this() {
        }

        /**
         * There are no fields, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
