/*
 * Holds the settings for updating a provisioning template: template name, default version id,
 * description, enabled flag, role ARN, a pre-provisioning hook and a flag to remove that hook.
 * invoke runs the caller's lambda on a new Builder, and build passes it to the private
 * constructor, which fixes each value. copy starts a Builder from an existing request instead. All
 * fields are nullable and no check runs at build.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateProvisioningTemplateRequest private constructor(builder: Builder) {
    /**
     * A nullable Int. An unset value is null, which is distinct from 0 under equals, although both
     * add 0 to the hash.
     */
    public val defaultVersionId: Int? = builder.defaultVersionId
    public val description: String? = builder.description
    /**
     * enabled and removePreProvisioningHook are three-state Booleans. true hashes to 1231 and
     * false to 1237.
     */
    public val enabled: Boolean? = builder.enabled
    public val preProvisioningHook: ProvisioningHook? = builder.preProvisioningHook
    public val provisioningRoleArn: String? = builder.provisioningRoleArn
    public val removePreProvisioningHook: Boolean? = builder.removePreProvisioningHook
    public val templateName: String? = builder.templateName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateProvisioningTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateProvisioningTemplateRequest(")
        append("defaultVersionId=$defaultVersionId,")
        append("description=$description,")
        append("enabled=$enabled,")
        append("preProvisioningHook=$preProvisioningHook,")
        append("provisioningRoleArn=$provisioningRoleArn,")
        append("removePreProvisioningHook=$removePreProvisioningHook,")
        append("templateName=$templateName")
        append(")")
    }

    /**
     * Worked example: defaultVersionId = 2 with every other field null starts at 2 and is then
     * multiplied by 31 six more times. That gives 2 * 31^6 = 1775007362, still inside Int range.
     */
    override fun hashCode(): Int {
        var result = defaultVersionId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (preProvisioningHook?.hashCode() ?: 0)
        result = 31 * result + (provisioningRoleArn?.hashCode() ?: 0)
        result = 31 * result + (removePreProvisioningHook?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateProvisioningTemplateRequest

        if (defaultVersionId != other.defaultVersionId) return false
        if (description != other.description) return false
        if (enabled != other.enabled) return false
        if (preProvisioningHook != other.preProvisioningHook) return false
        if (provisioningRoleArn != other.provisioningRoleArn) return false
        if (removePreProvisioningHook != other.removePreProvisioningHook) return false
        if (templateName != other.templateName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateProvisioningTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultVersionId: Int? = null

        public var description: String? = null

        public var enabled: Boolean? = null

        public var preProvisioningHook: ProvisioningHook? = null

        public var provisioningRoleArn: String? = null

        public var removePreProvisioningHook: Boolean? = null

        public var templateName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from every field of x, so copy's block only needs to set what changes.
        @PublishedApi
        internal constructor(x: UpdateProvisioningTemplateRequest) : this() {
            this.defaultVersionId = x.defaultVersionId
            this.description = x.description
            this.enabled = x.enabled
            this.preProvisioningHook = x.preProvisioningHook
            this.provisioningRoleArn = x.provisioningRoleArn
            this.removePreProvisioningHook = x.removePreProvisioningHook
            this.templateName = x.templateName
        }

        @PublishedApi
        internal fun build(): UpdateProvisioningTemplateRequest = UpdateProvisioningTemplateRequest(this)

        // Returns the builder untouched, because no field has a fallback value.
        internal fun correctErrors(): Builder = this
    }
}
