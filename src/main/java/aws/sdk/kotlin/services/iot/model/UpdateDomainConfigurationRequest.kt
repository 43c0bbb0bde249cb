/*
 * Describes a requested change to a domain configuration: protocol, authentication, authorizer and
 * certificate settings, status, TLS settings and a flag for removing the authorizer config.
 * Callers fill a Builder inside the lambda given to invoke, and build passes that builder to the
 * private constructor, which copies all nine values into read-only properties. copy goes the other
 * way, seeding a new Builder from an existing object before applying changes. No field is required
 * and correctErrors does nothing, so an empty request builds without error.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDomainConfigurationRequest private constructor(builder: Builder) {
    public val applicationProtocol: ApplicationProtocol? = builder.applicationProtocol
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val authorizerConfig: AuthorizerConfig? = builder.authorizerConfig
    public val clientCertificateConfig: ClientCertificateConfig? = builder.clientCertificateConfig
    public val domainConfigurationName: String? = builder.domainConfigurationName
    public val domainConfigurationStatus: DomainConfigurationStatus? = builder.domainConfigurationStatus
    /**
     * A nullable Boolean with three states. Under equals, null, true and false are all distinct,
     * and null adds 0 to the hash.
     */
    public val removeAuthorizerConfig: Boolean? = builder.removeAuthorizerConfig
    public val serverCertificateConfig: ServerCertificateConfig? = builder.serverCertificateConfig
    public val tlsConfig: TlsConfig? = builder.tlsConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDomainConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDomainConfigurationRequest(")
        append("applicationProtocol=$applicationProtocol,")
        append("authenticationType=$authenticationType,")
        append("authorizerConfig=$authorizerConfig,")
        append("clientCertificateConfig=$clientCertificateConfig,")
        append("domainConfigurationName=$domainConfigurationName,")
        append("domainConfigurationStatus=$domainConfigurationStatus,")
        append("removeAuthorizerConfig=$removeAuthorizerConfig,")
        append("serverCertificateConfig=$serverCertificateConfig,")
        append("tlsConfig=$tlsConfig")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, or 0 for null.
     * For example, with only removeAuthorizerConfig = true set, true hashes to 1231 and the two
     * later null fields multiply it by 31 twice, giving 1231 * 961 = 1182991.
     */
    override fun hashCode(): Int {
        var result = applicationProtocol?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (authorizerConfig?.hashCode() ?: 0)
        result = 31 * result + (clientCertificateConfig?.hashCode() ?: 0)
        result = 31 * result + (domainConfigurationName?.hashCode() ?: 0)
        result = 31 * result + (domainConfigurationStatus?.hashCode() ?: 0)
        result = 31 * result + (removeAuthorizerConfig?.hashCode() ?: 0)
        result = 31 * result + (serverCertificateConfig?.hashCode() ?: 0)
        result = 31 * result + (tlsConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks equality field by field with == on each value, so nested config objects compare by
     * their own equals. The first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateDomainConfigurationRequest

        if (applicationProtocol != other.applicationProtocol) return false
        if (authenticationType != other.authenticationType) return false
        if (authorizerConfig != other.authorizerConfig) return false
        if (clientCertificateConfig != other.clientCertificateConfig) return false
        if (domainConfigurationName != other.domainConfigurationName) return false
        if (domainConfigurationStatus != other.domainConfigurationStatus) return false
        if (removeAuthorizerConfig != other.removeAuthorizerConfig) return false
        if (serverCertificateConfig != other.serverCertificateConfig) return false
        if (tlsConfig != other.tlsConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateDomainConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationProtocol: ApplicationProtocol? = null

        public var authenticationType: AuthenticationType? = null

        public var authorizerConfig: AuthorizerConfig? = null

        public var clientCertificateConfig: ClientCertificateConfig? = null

        public var domainConfigurationName: String? = null

        public var domainConfigurationStatus: DomainConfigurationStatus? = null

        public var removeAuthorizerConfig: Boolean? = null

        public var serverCertificateConfig: ServerCertificateConfig? = null

        public var tlsConfig: TlsConfig? = null

        @PublishedApi
        internal constructor()

        // Reads every property of x into this builder, so copy can change some fields and keep the
        // rest. Nested config objects are the same references, not duplicates.
        @PublishedApi
        internal constructor(x: UpdateDomainConfigurationRequest) : this() {
            this.applicationProtocol = x.applicationProtocol
            this.authenticationType = x.authenticationType
            this.authorizerConfig = x.authorizerConfig
            this.clientCertificateConfig = x.clientCertificateConfig
            this.domainConfigurationName = x.domainConfigurationName
            this.domainConfigurationStatus = x.domainConfigurationStatus
            this.removeAuthorizerConfig = x.removeAuthorizerConfig
            this.serverCertificateConfig = x.serverCertificateConfig
            this.tlsConfig = x.tlsConfig
        }

        @PublishedApi
        internal fun build(): UpdateDomainConfigurationRequest = UpdateDomainConfigurationRequest(this)

        // Returns this builder with nothing changed, since no field here has a required value to
        // fill in.
        internal fun correctErrors(): Builder = this
    }
}
