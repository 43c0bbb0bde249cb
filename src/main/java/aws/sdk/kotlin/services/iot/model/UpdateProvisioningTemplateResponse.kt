/*
 * Represents a result that carries no fields: the companion's invoke applies the caller's DSL
 * block to a new Builder and then builds it, so any two instances hold the same state.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateProvisioningTemplateResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateProvisioningTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProvisioningTemplateResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of exactly this class compare equal, which matches hashCode, since that
     * depends only on the class.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other.javaClass)

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateProvisioningTemplateResponse) : this()

        @PublishedApi
        internal fun build(): UpdateProvisioningTemplateResponse = UpdateProvisioningTemplateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
