/*
 * Holds an immutable summary of one provisioning template version, created by running a Builder
 * lambda through the companion invoke or copy. The creation date and version number may be null,
 * but isDefaultVersion is a plain Boolean that reads false when the block leaves it unset.
 * Equality, hashing and the string form all use these three properties.
 */
package aws.sdk.kotlin.services.iot.model

public class ProvisioningTemplateVersionSummary private constructor(builder: Builder) {
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

    public val isDefaultVersion: kotlin.Boolean = builder.isDefaultVersion

    public val versionId: kotlin.Int? = builder.versionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ProvisioningTemplateVersionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProvisioningTemplateVersionSummary(")
        append("creationDate=$creationDate,")
        append("isDefaultVersion=$isDefaultVersion,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        // The flag cannot be null, so it needs no fallback; e.g. with only isDefaultVersion = true
        // set, the hash is (0 * 31 + 1231) * 31 + 0 = 38161.
        result = 31 * result + isDefaultVersion.hashCode()
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return creationDate == (other as ProvisioningTemplateVersionSummary).creationDate &&
            isDefaultVersion == other.isDefaultVersion &&
            versionId == other.versionId
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ProvisioningTemplateVersionSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        // A built summary reports false whenever nobody assigns this flag.
        public var isDefaultVersion: kotlin.Boolean = false

        public var versionId: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProvisioningTemplateVersionSummary) : this() {
            this.creationDate = x.creationDate
            this.isDefaultVersion = x.isDefaultVersion
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): ProvisioningTemplateVersionSummary = ProvisioningTemplateVersionSummary(this)

        // Has nothing to fill in, because the flag already has a default and the other two
        // properties accept null.
        internal fun correctErrors(): Builder = this
    }
}
