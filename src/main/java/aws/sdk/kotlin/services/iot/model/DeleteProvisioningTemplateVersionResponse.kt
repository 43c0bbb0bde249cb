/*
 * A response type without fields whose toString always yields just the class name with empty
 * parentheses; construction runs through Builder, driven by the companion invoke operator.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteProvisioningTemplateVersionResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteProvisioningTemplateVersionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check rejects null and every other type before the cast below, so the
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteProvisioningTemplateVersionResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteProvisioningTemplateVersionResponse = DeleteProvisioningTemplateVersionResponse(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteProvisioningTemplateVersionResponse) : this()

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * For example, DeleteProvisioningTemplateVersionResponse {} creates a Builder, applies the
         * empty block and returns a new instance.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteProvisioningTemplateVersionResponse = Builder().apply(block).build()
    }
}
