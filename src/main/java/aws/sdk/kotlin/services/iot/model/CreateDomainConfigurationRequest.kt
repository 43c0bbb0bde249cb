/*
 * Gathers the optional settings for creating a domain configuration. These cover protocol and
 * authentication choices, the authorizer, client and server certificate and TLS settings,
 * certificate ARNs, the service type and tags. Each setting moves from a mutable Builder into an
 * immutable field when build calls the private constructor. invoke starts from an empty Builder,
 * while copy starts from one loaded with this request's values, so a copy differs only where its
 * block assigns.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDomainConfigurationRequest private constructor(builder: Builder) {
    public val applicationProtocol: ApplicationProtocol? = builder.applicationProtocol
    public val authenticationType: AuthenticationType? = builder.authenticationType
    public val authorizerConfig: AuthorizerConfig? = builder.authorizerConfig
    public val clientCertificateConfig: ClientCertificateConfig? = builder.clientCertificateConfig
    public val domainConfigurationName: String? = builder.domainConfigurationName
    public val domainName: String? = builder.domainName
    /**
     * The list is kept by reference. equals and hashCode compare it element by element, so two
     * separate lists with the same ARNs in the same order match, while a different order does not.
     */
    public val serverCertificateArns: List<String>? = builder.serverCertificateArns
    public val serverCertificateConfig: ServerCertificateConfig? = builder.serverCertificateConfig
    public val serviceType: ServiceType? = builder.serviceType
    public val tags: List<Tag>? = builder.tags
    public val tlsConfig: TlsConfig? = builder.tlsConfig
    public val validationCertificateArn: String? = builder.validationCertificateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDomainConfigurationRequest = Builder().apply(block).build()
    }

    /**
     * Lists every field in declaration order, with null values appearing as the word null.
     */
    override fun toString(): String = buildString {
        append("CreateDomainConfigurationRequest(")
        append("applicationProtocol=$applicationProtocol,")
        append("authenticationType=$authenticationType,")
        append("authorizerConfig=$authorizerConfig,")
        append("clientCertificateConfig=$clientCertificateConfig,")
        append("domainConfigurationName=$domainConfigurationName,")
        append("domainName=$domainName,")
        append("serverCertificateArns=$serverCertificateArns,")
        append("serverCertificateConfig=$serverCertificateConfig,")
        append("serviceType=$serviceType,")
        append("tags=$tags,")
        append("tlsConfig=$tlsConfig,")
        append("validationCertificateArn=$validationCertificateArn")
        append(")")
    }

    /**
     * Folds each of the twelve fields in with factor 31 in declaration order, counting null as 0.
     * A request with nothing set hashes to 0, and one with only validationCertificateArn = "a"
     * hashes to 97.
     */
    override fun hashCode(): Int {
        var result = applicationProtocol?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (authorizerConfig?.hashCode() ?: 0)
        result = 31 * result + (clientCertificateConfig?.hashCode() ?: 0)
        result = 31 * result + (domainConfigurationName?.hashCode() ?: 0)
        result = 31 * result + (domainName?.hashCode() ?: 0)
        result = 31 * result + (serverCertificateArns?.hashCode() ?: 0)
        result = 31 * result + (serverCertificateConfig?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (tlsConfig?.hashCode() ?: 0)
        result = 31 * result + (validationCertificateArn?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs. Every field used by hashCode is checked here,
     * which keeps equal requests hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateDomainConfigurationRequest

        if (applicationProtocol != other.applicationProtocol) return false
        if (authenticationType != other.authenticationType) return false
        if (authorizerConfig != other.authorizerConfig) return false
        if (clientCertificateConfig != other.clientCertificateConfig) return false
        if (domainConfigurationName != other.domainConfigurationName) return false
        if (domainName != other.domainName) return false
        if (serverCertificateArns != other.serverCertificateArns) return false
        if (serverCertificateConfig != other.serverCertificateConfig) return false
        if (serviceType != other.serviceType) return false
        if (tags != other.tags) return false
        if (tlsConfig != other.tlsConfig) return false
        if (validationCertificateArn != other.validationCertificateArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateDomainConfigurationRequest = Builder(this).apply(block).build()

    /**
     * Every property starts null and stays null unless the block sets it, and the built request
     * reports it as unset.
     */
    @SdkDsl
    public class Builder {
        public var applicationProtocol: ApplicationProtocol? = null

        public var authenticationType: AuthenticationType? = null

        public var authorizerConfig: AuthorizerConfig? = null

        public var clientCertificateConfig: ClientCertificateConfig? = null

        public var domainConfigurationName: String? = null

        public var domainName: String? = null

        public var serverCertificateArns: List<String>? = null

        public var serverCertificateConfig: ServerCertificateConfig? = null

        public var serviceType: ServiceType? = null

        public var tags: List<Tag>? = null

        public var tlsConfig: TlsConfig? = null

        public var validationCertificateArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateDomainConfigurationRequest) : this() {
            // Loads all twelve fields from x by reference. A field left out here would come back
            // null in every copy.
            this.applicationProtocol = x.applicationProtocol
            this.authenticationType = x.authenticationType
            this.authorizerConfig = x.authorizerConfig
            this.clientCertificateConfig = x.clientCertificateConfig
            this.domainConfigurationName = x.domainConfigurationName
            this.domainName = x.domainName
            this.serverCertificateArns = x.serverCertificateArns
            this.serverCertificateConfig = x.serverCertificateConfig
            this.serviceType = x.serviceType
            this.tags = x.tags
            this.tlsConfig = x.tlsConfig
            this.validationCertificateArn = x.validationCertificateArn
        }

        // Passes the builder itself, so the constructor reads whatever values the block left in
        // place.
        @PublishedApi
        internal fun build(): CreateDomainConfigurationRequest = CreateDomainConfigurationRequest(this)

        // Returns the same builder without touching any field.
        internal fun correctErrors(): Builder = this
    }
}
