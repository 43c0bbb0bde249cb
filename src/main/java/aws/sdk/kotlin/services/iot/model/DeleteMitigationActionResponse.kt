/*
 * Carries no data. The companion invoke hands a new Builder to the caller's block and builds from
 * it, and equals, hashCode and toString depend only on the class.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteMitigationActionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteMitigationActionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMitigationActionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteMitigationActionResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeleteMitigationActionResponse = DeleteMitigationActionResponse(this)

        @PublishedApi
        internal constructor(x: DeleteMitigationActionResponse) : this() {
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
