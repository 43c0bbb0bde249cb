/*
 * An immutable result object for a fetched policy version, holding eight values: creation and
 * modification instants, identifiers, the default flag and the policy document text. Instances are
 * created only through the nested Builder. Callers either invoke the companion with a
 * configuration block or call copy, which first seeds a Builder from an existing instance. Each
 * property is read once from the builder when the object is constructed. equals, hashCode and
 * toString all cover the same eight properties, so any two instances with equal values compare and
 * hash alike.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor leaves Builder.build as the only way to create an instance.
 */
public class GetPolicyVersionResponse private constructor(builder: Builder) {
    /**
     * The date and time the policy was created.
     */
    public val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate
    /**
     * The generation ID of the policy version.
     */
    public val generationId: kotlin.String? = builder.generationId
    /**
     * Specifies whether the policy version is the default.
     */
    public val isDefaultVersion: kotlin.Boolean = builder.isDefaultVersion
    /**
     * The date and time the policy was last modified.
     */
    public val lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedDate
    /**
     * The policy ARN.
     */
    public val policyArn: kotlin.String? = builder.policyArn
    /**
     * The JSON document that describes the policy.
     */
    public val policyDocument: kotlin.String? = builder.policyDocument
    /**
     * The policy name.
     */
    public val policyName: kotlin.String? = builder.policyName
    /**
     * The policy version ID.
     */
    public val policyVersionId: kotlin.String? = builder.policyVersionId

    /**
     * The output includes the full policyDocument text, and any unset nullable property prints as
     * null.
     */
    override fun toString(): String = buildString {
        append("GetPolicyVersionResponse(")
        append("creationDate=$creationDate,")
        append("generationId=$generationId,")
        append("isDefaultVersion=$isDefaultVersion,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("policyArn=$policyArn,")
        append("policyDocument=$policyDocument,")
        append("policyName=$policyName,")
        append("policyVersionId=$policyVersionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with
        // null counting as 0. Int arithmetic wraps silently on overflow, so large intermediate
        // values are fine.
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (generationId?.hashCode() ?: 0)
        result = 31 * result + (isDefaultVersion.hashCode())
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        result = 31 * result + (policyDocument?.hashCode() ?: 0)
        result = 31 * result + (policyName?.hashCode() ?: 0)
        result = 31 * result + (policyVersionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an object of any other type is never equal, even
        // if it has matching property values.
        if (other == null || this::class != other::class) return false

        other as GetPolicyVersionResponse

        if (creationDate != other.creationDate) return false
        if (generationId != other.generationId) return false
        if (isDefaultVersion != other.isDefaultVersion) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (policyArn != other.policyArn) return false
        if (policyDocument != other.policyDocument) return false
        if (policyName != other.policyName) return false
        if (policyVersionId != other.policyVersionId) return false

        return true
    }

    /**
     * The original object is left untouched; with the default empty block, the result is a
     * distinct instance equal to this one.
     */
    @Suppress("NAME_SHADOWING")
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPolicyVersionResponse = Builder(this).apply(block).build()

    public companion object {
        // Any field the block leaves unset stays null, except isDefaultVersion, which stays false.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetPolicyVersionResponse = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var generationId: kotlin.String? = null
        /**
         * Because this field is non-null with a default of false, a response that never sets it
         * cannot be told apart from an explicit false.
         */
        public var isDefaultVersion: kotlin.Boolean = false
        public var lastModifiedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var policyArn: kotlin.String? = null
        public var policyDocument: kotlin.String? = null
        public var policyName: kotlin.String? = null
        public var policyVersionId: kotlin.String? = null

        @PublishedApi @Suppress("NAME_SHADOWING")
        internal constructor(x: GetPolicyVersionResponse) : this() {this.creationDate = x.creationDate
            this.generationId = x.generationId
            this.isDefaultVersion = x.isDefaultVersion
            this.lastModifiedDate = x.lastModifiedDate
            this.policyArn = x.policyArn
            this.policyDocument = x.policyDocument
            this.policyName = x.policyName
            this.policyVersionId = x.policyVersionId
            }

        /**
         * This is published so that the inline copy and invoke functions can call it from callers'
         * code.
         */
        @PublishedApi
        internal fun build(): GetPolicyVersionResponse = GetPolicyVersionResponse(this)

        /**
         * This returns the same builder with no field altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
