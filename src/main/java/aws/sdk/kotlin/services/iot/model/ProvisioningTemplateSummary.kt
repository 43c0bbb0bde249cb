/*
 * Holds an immutable summary of a provisioning template in which every property may be null, built
 * only through the nested Builder. Callers fill a Builder inside a lambda passed to the companion
 * invoke or to copy, and build passes it to the private constructor, which reads each property
 * once. Equality, hashing and the string form all cover the same seven properties, so summaries
 * with matching values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.iot.model

public class ProvisioningTemplateSummary private constructor(builder: Builder) {
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

    public val description: kotlin.String? = builder.description

    public val enabled: kotlin.Boolean? = builder.enabled

    public val lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedDate

    public val templateArn: kotlin.String? = builder.templateArn

    public val templateName: kotlin.String? = builder.templateName

    public val type: aws.sdk.kotlin.services.iot.model.TemplateType? = builder.type

    public companion object {
        /**
         * Starts from an empty Builder, so any property the block leaves unset stays null in the
         * result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ProvisioningTemplateSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProvisioningTemplateSummary(")
        append("creationDate=$creationDate,")
        append("description=$description,")
        append("enabled=$enabled,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("templateArn=$templateArn,")
        append("templateName=$templateName,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the multiply-by-31 scheme with null counted as 0; e.g. with only enabled = true
        // set, 1231 is multiplied by 31 four more times, giving 1231 * 923521 = 1136854351.
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (templateArn?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other runtime class first, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        return creationDate == (other as ProvisioningTemplateSummary).creationDate &&
            description == other.description &&
            enabled == other.enabled &&
            lastModifiedDate == other.lastModifiedDate &&
            templateArn == other.templateArn &&
            templateName == other.templateName &&
            type == other.type
    }

    /**
     * Seeds a Builder with this instance's values, so the block changes only what differs; the
     * default empty block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ProvisioningTemplateSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var enabled: kotlin.Boolean? = null

        public var lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        public var templateArn: kotlin.String? = null

        public var templateName: kotlin.String? = null

        public var type: aws.sdk.kotlin.services.iot.model.TemplateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProvisioningTemplateSummary) : this() {
            this.creationDate = x.creationDate
            this.description = x.description
            this.enabled = x.enabled
            this.lastModifiedDate = x.lastModifiedDate
            this.templateArn = x.templateArn
            this.templateName = x.templateName
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ProvisioningTemplateSummary = ProvisioningTemplateSummary(this)

        // Leaves every property as set, nulls included, since this class accepts null for all of
        // them.
        internal fun correctErrors(): Builder = this
    }
}
