/*
 * Carries the result of describing a provisioning template version: creation time, a
 * default-version flag, the template body and the version id, all optional. The private
 * constructor reads these four values from a Builder once. The companion invoke and copy are the
 * only ways in, differing in whether the builder starts empty or filled from an existing response.
 * equals, hashCode, toString and the copying constructor all walk the fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeProvisioningTemplateVersionResponse private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    /**
     * A nullable Boolean keeps three states, so an unset flag stays distinct from false in equals
     * and hashCode.
     */
    public val isDefaultVersion: Boolean? = builder.isDefaultVersion
    public val templateBody: String? = builder.templateBody
    public val versionId: Int? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeProvisioningTemplateVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeProvisioningTemplateVersionResponse(")
        append("creationDate=$creationDate,")
        append("isDefaultVersion=$isDefaultVersion,")
        append("templateBody=$templateBody,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * For example, setting only isDefaultVersion to true gives 1231 * 31 * 31 = 1182991. Boolean
     * true hashes to 1231, and two null fields follow it.
     */
    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (isDefaultVersion?.hashCode() ?: 0)
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeProvisioningTemplateVersionResponse

        if (creationDate != other.creationDate) return false
        if (isDefaultVersion != other.isDefaultVersion) return false
        if (templateBody != other.templateBody) return false
        if (versionId != other.versionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeProvisioningTemplateVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null

        public var isDefaultVersion: Boolean? = null

        public var templateBody: String? = null

        public var versionId: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeProvisioningTemplateVersionResponse) : this() {
            this.creationDate = x.creationDate
            this.isDefaultVersion = x.isDefaultVersion
            this.templateBody = x.templateBody
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): DescribeProvisioningTemplateVersionResponse = DescribeProvisioningTemplateVersionResponse(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}
