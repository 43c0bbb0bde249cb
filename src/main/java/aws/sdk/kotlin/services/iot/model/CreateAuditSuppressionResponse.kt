/*
 * Empty response model: invoke creates a Builder, runs the block on it and calls build, which
 * passes the builder to the private constructor without reading it.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAuditSuppressionResponse private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateAuditSuppressionResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CreateAuditSuppressionResponse = CreateAuditSuppressionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("CreateAuditSuppressionResponse(")
        append(")")
    }

    /**
     * A single hash for all instances follows from equals comparing only classes, so a set holding
     * many instances keeps just one.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
