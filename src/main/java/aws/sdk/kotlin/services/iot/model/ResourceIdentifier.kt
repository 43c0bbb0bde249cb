package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceIdentifier private constructor(builder: Builder) {
    public val account: String? = builder.account
    public val caCertificateId: String? = builder.caCertificateId
    public val clientId: String? = builder.clientId
    public val cognitoIdentityPoolId: String? = builder.cognitoIdentityPoolId
    public val deviceCertificateArn: String? = builder.deviceCertificateArn
    public val deviceCertificateId: String? = builder.deviceCertificateId
    public val iamRoleArn: String? = builder.iamRoleArn
    public val issuerCertificateIdentifier: IssuerCertificateIdentifier? = builder.issuerCertificateIdentifier
    public val policyVersionIdentifier: PolicyVersionIdentifier? = builder.policyVersionIdentifier
    public val roleAliasArn: String? = builder.roleAliasArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceIdentifier = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceIdentifier(")
        append("account=$account,")
        append("caCertificateId=$caCertificateId,")
        append("clientId=$clientId,")
        append("cognitoIdentityPoolId=$cognitoIdentityPoolId,")
        append("deviceCertificateArn=$deviceCertificateArn,")
        append("deviceCertificateId=$deviceCertificateId,")
        append("iamRoleArn=$iamRoleArn,")
        append("issuerCertificateIdentifier=$issuerCertificateIdentifier,")
        append("policyVersionIdentifier=$policyVersionIdentifier,")
        append("roleAliasArn=$roleAliasArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        result = 31 * result + (caCertificateId?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (cognitoIdentityPoolId?.hashCode() ?: 0)
        result = 31 * result + (deviceCertificateArn?.hashCode() ?: 0)
        result = 31 * result + (deviceCertificateId?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (issuerCertificateIdentifier?.hashCode() ?: 0)
        result = 31 * result + (policyVersionIdentifier?.hashCode() ?: 0)
        result = 31 * result + (roleAliasArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceIdentifier

        if (account != other.account) return false
        if (caCertificateId != other.caCertificateId) return false
        if (clientId != other.clientId) return false
        if (cognitoIdentityPoolId != other.cognitoIdentityPoolId) return false
        if (deviceCertificateArn != other.deviceCertificateArn) return false
        if (deviceCertificateId != other.deviceCertificateId) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (issuerCertificateIdentifier != other.issuerCertificateIdentifier) return false
        if (policyVersionIdentifier != other.policyVersionIdentifier) return false
        if (roleAliasArn != other.roleAliasArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var account: String? = null

        public var caCertificateId: String? = null

        public var clientId: String? = null

        public var cognitoIdentityPoolId: String? = null

        public var deviceCertificateArn: String? = null

        public var deviceCertificateId: String? = null

        public var iamRoleArn: String? = null

        public var issuerCertificateIdentifier: IssuerCertificateIdentifier? = null

        public var policyVersionIdentifier: PolicyVersionIdentifier? = null

        public var roleAliasArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceIdentifier) : this() {
            this.account = x.account
            this.caCertificateId = x.caCertificateId
            this.clientId = x.clientId
            this.cognitoIdentityPoolId = x.cognitoIdentityPoolId
            this.deviceCertificateArn = x.deviceCertificateArn
            this.deviceCertificateId = x.deviceCertificateId
            this.iamRoleArn = x.iamRoleArn
            this.issuerCertificateIdentifier = x.issuerCertificateIdentifier
            this.policyVersionIdentifier = x.policyVersionIdentifier
            this.roleAliasArn = x.roleAliasArn
        }

        @PublishedApi
        internal fun build(): ResourceIdentifier = ResourceIdentifier(this)

        internal fun correctErrors(): Builder = this
    }
}
