/*
 * Identifies one version of a provisioning template by an optional template name and an optional
 * Int version id. Instances are immutable and come only from the nested Builder, either fresh
 * through the companion invoke or preloaded from an existing request through copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeProvisioningTemplateVersionRequest private constructor(builder: Builder) {
    public val templateName: String? = builder.templateName
    public val versionId: Int? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProvisioningTemplateVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProvisioningTemplateVersionRequest(")
        append("templateName=$templateName,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * With a null name and versionId 3, the hash is 31 * 0 + 3 = 3, since an Int hashes to its own
     * value.
     */
    override fun hashCode(): Int {
        var result = templateName?.hashCode() ?: 0
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Both the name and the version id must match, and a null id equals only another null id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeProvisioningTemplateVersionRequest

        if (templateName != other.templateName) return false
        if (versionId != other.versionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeProvisioningTemplateVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var templateName: String? = null

        public var versionId: Int? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start from this request's name and id.
        @PublishedApi
        internal constructor(x: DescribeProvisioningTemplateVersionRequest) : this() {
            this.templateName = x.templateName
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): DescribeProvisioningTemplateVersionRequest = DescribeProvisioningTemplateVersionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
