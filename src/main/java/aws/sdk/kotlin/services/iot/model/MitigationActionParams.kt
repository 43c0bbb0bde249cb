package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The set of parameters for this mitigation action. The parameters vary, depending on the kind of action you apply.
 */
public class MitigationActionParams private constructor(builder: Builder) {
    /**
     * Information that allows the things to be dynamically added to a thing group.
     */
    public val addThingsToThingGroupParams: AddThingsToThingGroupParams? = builder.addThingsToThingGroupParams
    /**
     * Parameters to define a mitigation action that enables AWS IoT logging at a specified level of detail.
     */
    public val enableIotLoggingParams: EnableIotLoggingParams? = builder.enableIotLoggingParams
    /**
     * Information that allows the publication of findings to an Amazon SNS topic.
     */
    public val publishFindingToSnsParams: PublishFindingToSnsParams? = builder.publishFindingToSnsParams
    /**
     * Parameters to define a mitigation action that replaces the default policy version.
     */
    public val replaceDefaultPolicyVersionParams: ReplaceDefaultPolicyVersionParams? = builder.replaceDefaultPolicyVersionParams
    /**
     * Parameters to define a mitigation action that changes the state of the CA certificate to INACTIVE.
     */
    public val updateCaCertificateParams: UpdateCaCertificateParams? = builder.updateCaCertificateParams
    /**
     * Parameters to define a mitigation action that changes the state of the device certificate to INACTIVE.
     */
    public val updateDeviceCertificateParams: UpdateDeviceCertificateParams? = builder.updateDeviceCertificateParams

    public companion object {
        /**
         * Allows the MitigationActionParams { ... } form. Every field starts as null, so an empty
         * block gives an instance with nothing set.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): MitigationActionParams = Builder().apply(block).build()
    }

    /**
     * Every field is printed, including unset ones, which appear as "null".
     */
    override fun toString(): String = buildString {
        append("MitigationActionParams(")
        append("addThingsToThingGroupParams=$addThingsToThingGroupParams,") 
        append("enableIotLoggingParams=$enableIotLoggingParams,") 
        append("publishFindingToSnsParams=$publishFindingToSnsParams,") 
        append("replaceDefaultPolicyVersionParams=$replaceDefaultPolicyVersionParams,") 
        append("updateCaCertificateParams=$updateCaCertificateParams,") 
        append("updateDeviceCertificateParams=$updateDeviceCertificateParams")
        append(")")
    }

    /**
     * Must stay consistent with equals over the same six fields. A null field contributes 0, so an
     * instance with every field null hashes to 0. Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = addThingsToThingGroupParams?.hashCode() ?: 0
        result = 31 * result + (enableIotLoggingParams?.hashCode() ?: 0)
        result = 31 * result + (publishFindingToSnsParams?.hashCode() ?: 0)
        result = 31 * result + (replaceDefaultPolicyVersionParams?.hashCode() ?: 0)
        result = 31 * result + (updateCaCertificateParams?.hashCode() ?: 0)
        result = 31 * result + (updateDeviceCertificateParams?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so only another MitigationActionParams can match.
        if (other == null || this::class != other::class) return false

        other as MitigationActionParams

        if (addThingsToThingGroupParams != other.addThingsToThingGroupParams) return false
        if (enableIotLoggingParams != other.enableIotLoggingParams) return false
        if (publishFindingToSnsParams != other.publishFindingToSnsParams) return false
        if (replaceDefaultPolicyVersionParams != other.replaceDefaultPolicyVersionParams) return false
        if (updateCaCertificateParams != other.updateCaCertificateParams) return false
        if (updateDeviceCertificateParams != other.updateDeviceCertificateParams) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so an empty block gives an equal object.
     * Nested parameter objects are shared by reference, not rebuilt.
     */
    public fun copy(block: Builder.() -> Unit = {}): MitigationActionParams = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Information that allows the things to be dynamically added to a thing group.
         */
        public var addThingsToThingGroupParams: AddThingsToThingGroupParams? = null
        /**
         * Parameters to define a mitigation action that enables AWS IoT logging at a specified level of detail.
         */
        public var enableIotLoggingParams: EnableIotLoggingParams? = null
        /**
         * Information that allows the publication of findings to an Amazon SNS topic.
         */
        public var publishFindingToSnsParams: PublishFindingToSnsParams? = null
        /**
         * Parameters to define a mitigation action that replaces the default policy version.
         */
        public var replaceDefaultPolicyVersionParams: ReplaceDefaultPolicyVersionParams? = null
        /**
         * Parameters to define a mitigation action that changes the state of the CA certificate to INACTIVE.
         */
        public var updateCaCertificateParams: UpdateCaCertificateParams? = null
        /**
         * Parameters to define a mitigation action that changes the state of the device certificate to INACTIVE.
         */
        public var updateDeviceCertificateParams: UpdateDeviceCertificateParams? = null

        // Copies references only, so the new builder points at the same nested parameter objects
        // as the source.
        @PublishedApi
        internal constructor(x: MitigationActionParams): this() {
            this.addThingsToThingGroupParams = x.addThingsToThingGroupParams
            this.enableIotLoggingParams = x.enableIotLoggingParams
            this.publishFindingToSnsParams = x.publishFindingToSnsParams
            this.replaceDefaultPolicyVersionParams = x.replaceDefaultPolicyVersionParams
            this.updateCaCertificateParams = x.updateCaCertificateParams
            this.updateDeviceCertificateParams = x.updateDeviceCertificateParams
        }

        // Marked @PublishedApi because the public inline invoke and copy call it, and inline
        // bodies may only reach internal members that are published.
        @PublishedApi
        internal fun build(): MitigationActionParams = MitigationActionParams(this)

        // Builds a fresh nested value and replaces any earlier one, so calling this twice keeps
        // only the last block's result.
        public fun addThingsToThingGroupParams(block: AddThingsToThingGroupParams.Builder.() -> Unit) { this.addThingsToThingGroupParams = AddThingsToThingGroupParams.invoke(block) }

        public fun enableIotLoggingParams(block: EnableIotLoggingParams.Builder.() -> Unit) { this.enableIotLoggingParams = EnableIotLoggingParams.invoke(block) }

        public fun publishFindingToSnsParams(block: PublishFindingToSnsParams.Builder.() -> Unit) { this.publishFindingToSnsParams = PublishFindingToSnsParams.invoke(block) }

        public fun replaceDefaultPolicyVersionParams(block: ReplaceDefaultPolicyVersionParams.Builder.() -> Unit) { this.replaceDefaultPolicyVersionParams = ReplaceDefaultPolicyVersionParams.invoke(block) }

        public fun updateCaCertificateParams(block: UpdateCaCertificateParams.Builder.() -> Unit) { this.updateCaCertificateParams = UpdateCaCertificateParams.invoke(block) }

        public fun updateDeviceCertificateParams(block: UpdateDeviceCertificateParams.Builder.() -> Unit) { this.updateDeviceCertificateParams = UpdateDeviceCertificateParams.invoke(block) }

        // Returns the builder unchanged, because no field here is required or needs a default
        // filled in before build().
        internal fun correctErrors(): Builder = this
    }
}
