/*
 * Holds everything a domain configuration describe call can return as fourteen optional read-only
 * properties, from protocol, authentication and certificate settings to status, type and a
 * timestamp. The private constructor copies each Builder property once, so a built instance is not
 * affected by later builder edits. Callers create it with the companion invoke or derive a changed
 * version with copy, and both apply a lambda to a Builder before build. equals, hashCode, toString
 * and the copying constructor each list the fourteen fields in declaration order, so adding a
 * field means updating all of them and the Builder together.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeDomainConfigurationResponse private constructor(builder: Builder) {
    public val applicationProtocol: ApplicationProtocol? = builder.applicationProtocol
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val authorizerConfig: AuthorizerConfig? = builder.authorizerConfig
    public val clientCertificateConfig: ClientCertificateConfig? = builder.clientCertificateConfig
    public val domainConfigurationArn: String? = builder.domainConfigurationArn
    public val domainConfigurationName: String? = builder.domainConfigurationName
    public val domainConfigurationStatus: DomainConfigurationStatus? = builder.domainConfigurationStatus
    public val domainName: String? = builder.domainName
    public val domainType: DomainType? = builder.domainType
    public val lastStatusChangeDate: Instant? = builder.lastStatusChangeDate
    public val serverCertificateConfig: ServerCertificateConfig? = builder.serverCertificateConfig
    /**
     * The list reference from the builder is kept as is, so the built instance holds the same list
     * object the builder held.
     */
    public val serverCertificates: List<ServerCertificateSummary>? = builder.serverCertificates
    public val serviceType: ServiceType? = builder.serviceType
    public val tlsConfig: TlsConfig? = builder.tlsConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDomainConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * Output lists every field as name=value in declaration order, separated by commas, with unset
     * fields shown as null.
     */
    override fun toString(): String = buildString {
        append("DescribeDomainConfigurationResponse(")
        append("applicationProtocol=$applicationProtocol,")
        append("authenticationType=$authenticationType,")
        append("authorizerConfig=$authorizerConfig,")
        append("clientCertificateConfig=$clientCertificateConfig,")
        append("domainConfigurationArn=$domainConfigurationArn,")
        append("domainConfigurationName=$domainConfigurationName,")
        append("domainConfigurationStatus=$domainConfigurationStatus,")
        append("domainName=$domainName,")
        append("domainType=$domainType,")
        append("lastStatusChangeDate=$lastStatusChangeDate,")
        append("serverCertificateConfig=$serverCertificateConfig,")
        append("serverCertificates=$serverCertificates,")
        append("serviceType=$serviceType,")
        append("tlsConfig=$tlsConfig")
        append(")")
    }

    /**
     * Folds the fields left to right as result = 31 * result + field hash, with null counting as
     * 0. If only domainName were set, with hash 5, the result would be 5 * 31^6 = 4437518405,
     * since six fields follow it. That exceeds Int range, and Int arithmetic wraps it to
     * 142551109.
     */
    override fun hashCode(): Int {
        var result = applicationProtocol?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (authorizerConfig?.hashCode() ?: 0)
        result = 31 * result + (clientCertificateConfig?.hashCode() ?: 0)
        result = 31 * result + (domainConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (domainConfigurationName?.hashCode() ?: 0)
        result = 31 * result + (domainConfigurationStatus?.hashCode() ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (domainType?.hashCode() ?: 0)
        result = 31 * result + (lastStatusChangeDate?.hashCode() ?: 0)
        result = 31 * result + (serverCertificateConfig?.hashCode() ?: 0)
        // A List hashes by its elements, so two responses with equal server certificate lists in
        // the same order hash alike.
        result = 31 * result + (serverCertificates?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (tlsConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other classes before the cast. As the class is final, only another
        // DescribeDomainConfigurationResponse passes.
        if (javaClass != other?.javaClass) return false

        other as DescribeDomainConfigurationResponse

        if (applicationProtocol != other.applicationProtocol) return false
        if (authenticationType != other.authenticationType) return false
        if (authorizerConfig != other.authorizerConfig) return false
        if (clientCertificateConfig != other.clientCertificateConfig) return false
        if (domainConfigurationArn != other.domainConfigurationArn) return false
        if (domainConfigurationName != other.domainConfigurationName) return false
        if (domainConfigurationStatus != other.domainConfigurationStatus) return false
        if (domainName != other.domainName) return false
        if (domainType != other.domainType) return false
        if (lastStatusChangeDate != other.lastStatusChangeDate) return false
        if (serverCertificateConfig != other.serverCertificateConfig) return false
        // List equality follows element order, so the same certificates in a different order make
        // two responses unequal.
        if (serverCertificates != other.serverCertificates) return false
        if (serviceType != other.serviceType) return false
        if (tlsConfig != other.tlsConfig) return false

        return true
    }

    /**
     * Copies all fourteen values into a new builder, applies the block and builds a separate
     * instance, leaving the receiver as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDomainConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationProtocol: ApplicationProtocol? = null

        public var authenticationType: AuthenticationType? = null

        public var authorizerConfig: AuthorizerConfig? = null

        public var clientCertificateConfig: ClientCertificateConfig? = null

        public var domainConfigurationArn: String? = null

        public var domainConfigurationName: String? = null

        public var domainConfigurationStatus: DomainConfigurationStatus? = null

        public var domainName: String? = null

        public var domainType: DomainType? = null

        public var lastStatusChangeDate: Instant? = null

        public var serverCertificateConfig: ServerCertificateConfig? = null

        public var serverCertificates: List<ServerCertificateSummary>? = null

        public var serviceType: ServiceType? = null

        public var tlsConfig: TlsConfig? = null

        @PublishedApi
        internal constructor()

        // Assigns each value by reference, so nested config objects and the certificate list are
        // shared between the source and any copy.
        @PublishedApi
        internal constructor(x: DescribeDomainConfigurationResponse) : this() {
            this.applicationProtocol = x.applicationProtocol
            this.authenticationType = x.authenticationType
            this.authorizerConfig = x.authorizerConfig
            this.clientCertificateConfig = x.clientCertificateConfig
            this.domainConfigurationArn = x.domainConfigurationArn
            this.domainConfigurationName = x.domainConfigurationName
            this.domainConfigurationStatus = x.domainConfigurationStatus
            this.domainName = x.domainName
            this.domainType = x.domainType
            this.lastStatusChangeDate = x.lastStatusChangeDate
            this.serverCertificateConfig = x.serverCertificateConfig
            this.serverCertificates = x.serverCertificates
            this.serviceType = x.serviceType
            this.tlsConfig = x.tlsConfig
        }

        // Hands this builder to the private constructor, which reads every property once.
        @PublishedApi
        internal fun build(): DescribeDomainConfigurationResponse = DescribeDomainConfigurationResponse(this)

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder = this
    }
}
