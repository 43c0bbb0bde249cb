/*
 * Holds one optional callback ARN string, built through a DSL Builder whose public var the private
 * constructor reads once. copy seeds a Builder from the current value, applies the block and
 * builds a new instance, leaving the original unchanged. A null ARN is allowed: it hashes to 0 and
 * prints as "null".
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ClientCertificateConfig private constructor(builder: Builder) {
    public val clientCertificateCallbackArn: String? = builder.clientCertificateCallbackArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ClientCertificateConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClientCertificateConfig(")
        append("clientCertificateCallbackArn=$clientCertificateCallbackArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientCertificateCallbackArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another runtime class before the cast below, so the cast
        // cannot throw.
        if (javaClass != other?.javaClass) return false

        other as ClientCertificateConfig

        if (clientCertificateCallbackArn != other.clientCertificateCallbackArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ClientCertificateConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientCertificateCallbackArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ClientCertificateConfig) : this() {
            this.clientCertificateCallbackArn = x.clientCertificateCallbackArn
        }

        @PublishedApi
        internal fun build(): ClientCertificateConfig = ClientCertificateConfig(this)

        // Makes no changes, because the only field is allowed to stay null.
        internal fun correctErrors(): Builder = this
    }
}
