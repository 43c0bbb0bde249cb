/*
 * Wraps a nullable list of provisioning-template summaries in an immutable response. The nested
 * Builder holds the value until build() passes it to the private constructor. invoke and copy are
 * the two entry points, starting from null or from an existing response.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProvisioningTemplatesResponse private constructor(builder: Builder) {
    public val templates: List<ProvisioningTemplateSummary>? = builder.templates

    public companion object {
        /**
         * Leaves templates null unless the block assigns a list.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListProvisioningTemplatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProvisioningTemplatesResponse(")
        append("templates=$templates")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the list hash directly, or 0 when templates is null; no multiplier is
        // applied.
        var result = templates?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListProvisioningTemplatesResponse

        // The only field compared, using List.equals.
        if (templates != other.templates) return false

        return true
    }

    /**
     * The new instance shares the same templates list object as this one unless the block changes
     * it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListProvisioningTemplatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var templates: List<ProvisioningTemplateSummary>? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi so the public inline copy may reach this constructor.
        @PublishedApi
        internal constructor(x: ListProvisioningTemplatesResponse) : this() {
            this.templates = x.templates
        }

        @PublishedApi
        internal fun build(): ListProvisioningTemplatesResponse = ListProvisioningTemplatesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
