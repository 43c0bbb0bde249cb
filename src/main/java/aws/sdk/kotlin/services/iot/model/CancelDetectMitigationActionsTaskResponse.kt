/*
 * Carries an empty result with no properties, created through a builder DSL whose block has
 * nothing to set, so the built object holds no data.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class CancelDetectMitigationActionsTaskResponse private constructor(builder: Builder) {

    companion object {
        /**
         * Because this function is inline, its body reaches the internal Builder constructor and
         * build only since both are marked PublishedApi; without that, the public inline body
         * would not compile.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelDetectMitigationActionsTaskResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelDetectMitigationActionsTaskResponse = CancelDetectMitigationActionsTaskResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("CancelDetectMitigationActionsTaskResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
