/*
 * Represents a response that carries no data; instances come only from the private constructor,
 * reached through Builder.build, which the companion invoke calls after applying the caller's
 * block.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteProvisioningTemplateResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteProvisioningTemplateResponse(")
        append(")")
    }

    /**
     * Every instance shares one hash, the class's own, matching equals, under which all instances
     * are equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteProvisioningTemplateResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteProvisioningTemplateResponse = DeleteProvisioningTemplateResponse(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteProvisioningTemplateResponse) : this()

        /**
         * Returns the builder unchanged, since there are no fields to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteProvisioningTemplateResponse = Builder().apply(block).build()
    }
}
