/*
 * Holds a single nullable list of provisioning-template version summaries as an immutable
 * response. It is built only through the nested Builder, via the companion invoke or via copy.
 * With just one field, equals, hashCode and toString all reduce to that list.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListProvisioningTemplateVersionsResponse private constructor(builder: Builder) {
    public val versions: List<ProvisioningTemplateVersionSummary>? = builder.versions

    public companion object {
        /**
         * A block that sets nothing builds a response with versions null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListProvisioningTemplateVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListProvisioningTemplateVersionsResponse(")
        append("versions=$versions")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field there is no 31 step: the hash is the list's own hash, or 0 when the list
        // is null.
        var result = versions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListProvisioningTemplateVersionsResponse

        // Equal lists of summaries in the same order make two responses equal.
        if (versions != other.versions) return false

        return true
    }

    /**
     * The versions list reference carries over unless the block assigns another.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListProvisioningTemplateVersionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var versions: List<ProvisioningTemplateVersionSummary>? = null

        @PublishedApi
        internal constructor()

        // Copies the one field from x; it is @PublishedApi for the inline copy.
        @PublishedApi
        internal constructor(x: ListProvisioningTemplateVersionsResponse) : this() {
            this.versions = x.versions
        }

        @PublishedApi
        internal fun build(): ListProvisioningTemplateVersionsResponse = ListProvisioningTemplateVersionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
