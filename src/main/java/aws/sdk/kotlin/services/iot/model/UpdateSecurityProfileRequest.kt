/*
 * Carries the seven optional inputs for a security profile update as an immutable value. Instances
 * come only from Builder: the companion invoke starts from an all-null builder and copy starts
 * from one preloaded with this instance's values. Both apply the caller's block before build
 * passes the builder to the private constructor, which reads each property once. equals, hashCode
 * and toString each walk the same seven properties in the same order, so a property added here has
 * to be added to all three and to the Builder copy constructor.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateSecurityProfileRequest private constructor(builder: Builder) {
    /**
     * Collections are taken by reference from the builder, so a mutable list or map changed after
     * build is seen through this instance too.
     */
    public val additionalMetricsToRetain: List<String>? = builder.additionalMetricsToRetain
    public val additionalMetricsToRetainV2: List<MetricToRetain>? = builder.additionalMetricsToRetainV2
    public val alertTargets: Map<AlertTargetType, AlertTarget>? = builder.alertTargets
    public val behaviors: List<Behavior>? = builder.behaviors
    public val expectedVersion: Long? = builder.expectedVersion
    public val securityProfileDescription: String? = builder.securityProfileDescription
    public val securityProfileName: String? = builder.securityProfileName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSecurityProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSecurityProfileRequest(")
        append("additionalMetricsToRetain=$additionalMetricsToRetain,")
        append("additionalMetricsToRetainV2=$additionalMetricsToRetainV2,")
        append("alertTargets=$alertTargets,")
        append("behaviors=$behaviors,")
        append("expectedVersion=$expectedVersion,")
        append("securityProfileDescription=$securityProfileDescription,")
        append("securityProfileName=$securityProfileName")
        append(")")
    }

    /**
     * Folds each property in declaration order as result = 31 * result + hash, with null adding 0.
     * For example, if only expectedVersion is 2 (hash 2 for a Long) and the rest are null, the
     * result is 2, then 62, then 1922 after the last two steps.
     */
    override fun hashCode(): Int {
        var result = additionalMetricsToRetain?.hashCode() ?: 0
        result = 31 * result + (additionalMetricsToRetainV2?.hashCode() ?: 0)
        result = 31 * result + (alertTargets?.hashCode() ?: 0)
        result = 31 * result + (behaviors?.hashCode() ?: 0)
        result = 31 * result + (expectedVersion?.hashCode() ?: 0)
        result = 31 * result + (securityProfileDescription?.hashCode() ?: 0)
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and any other type before the cast below. Lists and the
        // map are then compared with their own equals, so element order matters for the lists.
        if (javaClass != other?.javaClass) return false

        other as UpdateSecurityProfileRequest

        if (additionalMetricsToRetain != other.additionalMetricsToRetain) return false
        if (additionalMetricsToRetainV2 != other.additionalMetricsToRetainV2) return false
        if (alertTargets != other.alertTargets) return false
        if (behaviors != other.behaviors) return false
        if (expectedVersion != other.expectedVersion) return false
        if (securityProfileDescription != other.securityProfileDescription) return false
        if (securityProfileName != other.securityProfileName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSecurityProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalMetricsToRetain: List<String>? = null

        public var additionalMetricsToRetainV2: List<MetricToRetain>? = null

        public var alertTargets: Map<AlertTargetType, AlertTarget>? = null

        public var behaviors: List<Behavior>? = null

        public var expectedVersion: Long? = null

        public var securityProfileDescription: String? = null

        public var securityProfileName: String? = null

        @PublishedApi
        internal constructor()

        // Copies each property reference from an existing request. It is @PublishedApi because the
        // public inline copy has to reach it.
        @PublishedApi
        internal constructor(x: UpdateSecurityProfileRequest) : this() {
            this.additionalMetricsToRetain = x.additionalMetricsToRetain
            this.additionalMetricsToRetainV2 = x.additionalMetricsToRetainV2
            this.alertTargets = x.alertTargets
            this.behaviors = x.behaviors
            this.expectedVersion = x.expectedVersion
            this.securityProfileDescription = x.securityProfileDescription
            this.securityProfileName = x.securityProfileName
        }

        @PublishedApi
        internal fun build(): UpdateSecurityProfileRequest = UpdateSecurityProfileRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
