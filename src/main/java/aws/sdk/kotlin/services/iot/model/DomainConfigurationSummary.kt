/*
 * Immutable holder for an ARN string, a name string and a ServiceType, all nullable, assembled
 * through its Builder. Values move from the Builder's public vars into read-only properties at
 * build(). copy goes the other way, seeding a new Builder from an existing instance before the
 * block applies its changes.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DomainConfigurationSummary private constructor(builder: Builder) {
    public val domainConfigurationArn: String? = builder.domainConfigurationArn
    public val domainConfigurationName: String? = builder.domainConfigurationName
    public val serviceType: ServiceType? = builder.serviceType

    public companion object {
        /**
         * No field is required, so even an empty block builds without error.
         */
        public operator fun invoke(block: Builder.() -> Unit): DomainConfigurationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DomainConfigurationSummary(")
        append("domainConfigurationArn=$domainConfigurationArn,")
        append("domainConfigurationName=$domainConfigurationName,")
        append("serviceType=$serviceType")
        append(")")
    }

    /**
     * With all three fields null the hash is 0; each non-null field adds its own hash after the
     * running value is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = domainConfigurationArn?.hashCode() ?: 0
        result = 31 * result + (domainConfigurationName?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes before the cast makes a null or foreign argument return false
        // rather than fail at the cast.
        if (javaClass != other?.javaClass) return false

        other as DomainConfigurationSummary

        if (domainConfigurationArn != other.domainConfigurationArn) return false
        if (domainConfigurationName != other.domainConfigurationName) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, and this instance itself stays
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DomainConfigurationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainConfigurationArn: String? = null

        public var domainConfigurationName: String? = null

        public var serviceType: ServiceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DomainConfigurationSummary) : this() {
            this.domainConfigurationArn = x.domainConfigurationArn
            this.domainConfigurationName = x.domainConfigurationName
            this.serviceType = x.serviceType
        }

        @PublishedApi
        internal fun build(): DomainConfigurationSummary = DomainConfigurationSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
