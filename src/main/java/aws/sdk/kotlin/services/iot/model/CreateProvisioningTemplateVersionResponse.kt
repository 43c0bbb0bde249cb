/*
 * Holds the four values returned when a provisioning template version is created, as an immutable
 * object filled only from its nested Builder. Callers get one through the companion invoke, or get
 * a changed one through copy. Both run a DSL block against a Builder and then call build, which
 * reads each builder field once into a val. Equality, hashing and toString all cover the same four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateProvisioningTemplateVersionResponse private constructor(builder: Builder) {
    /**
     * True if the provisioning template version is the default version.
     */
    public val isDefaultVersion: Boolean = builder.isDefaultVersion

    /**
     * The ARN of the provisioning template version.
     */
    public val templateArn: String? = builder.templateArn

    /**
     * The name of the provisioning template.
     */
    public val templateName: String? = builder.templateName

    /**
     * The version of the provisioning template.
     */
    public val versionId: Int? = builder.versionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateProvisioningTemplateVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateProvisioningTemplateVersionResponse(")
        append("isDefaultVersion=$isDefaultVersion,")
        append("templateArn=$templateArn,")
        append("templateName=$templateName,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = isDefaultVersion.hashCode()
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        // versionId adds its own Int value rather than a computed hash, since an Int's hashCode is
        // that value: a version of 3 contributes 3 and a null version contributes 0.
        result = 31 * result + (versionId ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass, which differs from this class, so equals returns
        // false for null. That also makes the cast below succeed whenever it is reached.
        if (javaClass != other?.javaClass) return false

        other as CreateProvisioningTemplateVersionResponse

        if (isDefaultVersion != other.isDefaultVersion) return false
        if (templateArn != other.templateArn) return false
        if (templateName != other.templateName) return false
        if (versionId != other.versionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateProvisioningTemplateVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Unlike the nullable fields, isDefaultVersion defaults to false, so a response built
        // without setting it reports false rather than an absent value.
        public var isDefaultVersion: Boolean = false

        public var templateArn: String? = null

        public var templateName: String? = null

        public var versionId: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateProvisioningTemplateVersionResponse) : this() {
            this.isDefaultVersion = x.isDefaultVersion
            this.templateArn = x.templateArn
            this.templateName = x.templateName
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): CreateProvisioningTemplateVersionResponse = CreateProvisioningTemplateVersionResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
