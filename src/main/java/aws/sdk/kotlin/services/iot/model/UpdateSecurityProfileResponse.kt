/*
 * Holds the security profile state returned by an update call as an immutable value of eleven
 * optional properties. It adds creation and modification Instants, an export config, an ARN and a
 * version to the request's fields. Like the request, it is assembled only through Builder: invoke
 * or copy prepare a builder, run the caller's block, and build hands the builder to the private
 * constructor that reads every property once. toString, hashCode and equals all walk the eleven
 * properties in one order, and the Builder copy constructor mirrors them, so all four must change
 * together.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdateSecurityProfileResponse private constructor(builder: Builder) {
    public val additionalMetricsToRetain: List<String>? = builder.additionalMetricsToRetain
    public val additionalMetricsToRetainV2: List<MetricToRetain>? = builder.additionalMetricsToRetainV2
    public val alertTargets: Map<AlertTargetType, AlertTarget>? = builder.alertTargets
    public val behaviors: List<Behavior>? = builder.behaviors
    /**
     * Instants are compared and hashed by their own equals and hashCode, so two responses match
     * only if both timestamps are equal or both are null.
     */
    public val creationDate: Instant? = builder.creationDate
    public val lastModifiedDate: Instant? = builder.lastModifiedDate
    public val metricsExportConfig: MetricsExportConfig? = builder.metricsExportConfig
    public val securityProfileArn: String? = builder.securityProfileArn
    public val securityProfileDescription: String? = builder.securityProfileDescription
    public val securityProfileName: String? = builder.securityProfileName
    public val version: Long? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSecurityProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSecurityProfileResponse(")
        append("additionalMetricsToRetain=$additionalMetricsToRetain,")
        append("additionalMetricsToRetainV2=$additionalMetricsToRetainV2,")
        append("alertTargets=$alertTargets,")
        append("behaviors=$behaviors,")
        append("creationDate=$creationDate,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("metricsExportConfig=$metricsExportConfig,")
        append("securityProfileArn=$securityProfileArn,")
        append("securityProfileDescription=$securityProfileDescription,")
        append("securityProfileName=$securityProfileName,")
        append("version=$version")
        append(")")
    }

    /**
     * Each step is result = 31 * result + hash, with null adding 0. With only version set to 7 and
     * everything else null, the result is 7. With only securityProfileName set, the result is that
     * string's hash times 31, because the version step still multiplies it.
     */
    override fun hashCode(): Int {
        var result = additionalMetricsToRetain?.hashCode() ?: 0
        result = 31 * result + (additionalMetricsToRetainV2?.hashCode() ?: 0)
        result = 31 * result + (alertTargets?.hashCode() ?: 0)
        result = 31 * result + (behaviors?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (metricsExportConfig?.hashCode() ?: 0)
        result = 31 * result + (securityProfileArn?.hashCode() ?: 0)
        result = 31 * result + (securityProfileDescription?.hashCode() ?: 0)
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison handles null and foreign types before the cast, and the checks
        // then stop at the first differing property.
        if (javaClass != other?.javaClass) return false

        other as UpdateSecurityProfileResponse

        if (additionalMetricsToRetain != other.additionalMetricsToRetain) return false
        if (additionalMetricsToRetainV2 != other.additionalMetricsToRetainV2) return false
        if (alertTargets != other.alertTargets) return false
        if (behaviors != other.behaviors) return false
        if (creationDate != other.creationDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (metricsExportConfig != other.metricsExportConfig) return false
        if (securityProfileArn != other.securityProfileArn) return false
        if (securityProfileDescription != other.securityProfileDescription) return false
        if (securityProfileName != other.securityProfileName) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Fields not set in the block keep the values of this instance, including the same list, map
     * and Instant references.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateSecurityProfileResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalMetricsToRetain: List<String>? = null

        public var additionalMetricsToRetainV2: List<MetricToRetain>? = null

        public var alertTargets: Map<AlertTargetType, AlertTarget>? = null

        public var behaviors: List<Behavior>? = null

        public var creationDate: Instant? = null

        public var lastModifiedDate: Instant? = null

        public var metricsExportConfig: MetricsExportConfig? = null

        public var securityProfileArn: String? = null

        public var securityProfileDescription: String? = null

        public var securityProfileName: String? = null

        public var version: Long? = null

        @PublishedApi
        internal constructor()

        // Preloads a builder from an existing response. It is internal but @PublishedApi because
        // the public inline copy calls it.
        @PublishedApi
        internal constructor(x: UpdateSecurityProfileResponse) : this() {
            this.additionalMetricsToRetain = x.additionalMetricsToRetain
            this.additionalMetricsToRetainV2 = x.additionalMetricsToRetainV2
            this.alertTargets = x.alertTargets
            this.behaviors = x.behaviors
            this.creationDate = x.creationDate
            this.lastModifiedDate = x.lastModifiedDate
            this.metricsExportConfig = x.metricsExportConfig
            this.securityProfileArn = x.securityProfileArn
            this.securityProfileDescription = x.securityProfileDescription
            this.securityProfileName = x.securityProfileName
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): UpdateSecurityProfileResponse = UpdateSecurityProfileResponse(this)

        // Returns the same builder with nothing altered.
        internal fun correctErrors(): Builder = this
    }
}
