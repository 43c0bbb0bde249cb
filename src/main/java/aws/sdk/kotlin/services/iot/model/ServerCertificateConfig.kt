/*
 * Immutable set of three optional settings, an OCSP-check flag and two ARN strings, created
 * through a DSL Builder. The companion invoke applies a block to a fresh Builder. Copy seeds a
 * Builder with this instance's values, so the block changes only what it sets. Build copies the
 * Builder fields into read-only properties without validating them, so any field may be null.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerCertificateConfig private constructor(builder: Builder) {
    public val enableOcspCheck: Boolean? = builder.enableOcspCheck
    public val ocspAuthorizedResponderArn: String? = builder.ocspAuthorizedResponderArn
    public val ocspLambdaArn: String? = builder.ocspLambdaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServerCertificateConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServerCertificateConfig(")
        append("enableOcspCheck=$enableOcspCheck,")
        append("ocspAuthorizedResponderArn=$ocspAuthorizedResponderArn,")
        append("ocspLambdaArn=$ocspLambdaArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order, so changing that order changes every hash. For
        // enableOcspCheck=true (Boolean hash 1231) and both ARNs null, the result is 1231*31*31 =
        // 1,182,991.
        var result = enableOcspCheck?.hashCode() ?: 0
        result = 31 * result + (ocspAuthorizedResponderArn?.hashCode() ?: 0)
        result = 31 * result + (ocspLambdaArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServerCertificateConfig

        // A null flag differs from false here, so an unset flag and an explicitly disabled one
        // make two configs unequal.
        if (enableOcspCheck != other.enableOcspCheck) return false
        if (ocspAuthorizedResponderArn != other.ocspAuthorizedResponderArn) return false
        if (ocspLambdaArn != other.ocspLambdaArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ServerCertificateConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enableOcspCheck: Boolean? = null

        public var ocspAuthorizedResponderArn: String? = null

        public var ocspLambdaArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServerCertificateConfig) : this() {
            this.enableOcspCheck = x.enableOcspCheck
            this.ocspAuthorizedResponderArn = x.ocspAuthorizedResponderArn
            this.ocspLambdaArn = x.ocspLambdaArn
        }

        @PublishedApi
        internal fun build(): ServerCertificateConfig = ServerCertificateConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
