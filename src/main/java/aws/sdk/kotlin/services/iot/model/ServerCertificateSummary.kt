/*
 * Immutable summary of one server certificate: an optional ARN, an optional
 * ServerCertificateStatus and an optional detail string, created through a DSL Builder. Invoke and
 * copy both apply a block to a Builder before build copies its three fields into read-only
 * properties, and copy starts from this instance's values. A status held as SdkUnknown compares by
 * its wrapped string, so two summaries built from the same raw status text are equal.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerCertificateSummary private constructor(builder: Builder) {
    public val serverCertificateArn: String? = builder.serverCertificateArn
    public val serverCertificateStatus: ServerCertificateStatus? = builder.serverCertificateStatus
    public val serverCertificateStatusDetail: String? = builder.serverCertificateStatusDetail

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServerCertificateSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServerCertificateSummary(")
        append("serverCertificateArn=$serverCertificateArn,")
        // The status prints through its own toString, so an unknown status appears as
        // SdkUnknown(text) inside this output.
        append("serverCertificateStatus=$serverCertificateStatus,")
        append("serverCertificateStatusDetail=$serverCertificateStatusDetail")
        append(")")
    }

    override fun hashCode(): Int {
        var result = serverCertificateArn?.hashCode() ?: 0
        // For an SdkUnknown status this is the data-class hash of its string. Equal raw strings
        // therefore give equal summary hashes, which agrees with equals.
        result = 31 * result + (serverCertificateStatus?.hashCode() ?: 0)
        result = 31 * result + (serverCertificateStatusDetail?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServerCertificateSummary

        if (serverCertificateArn != other.serverCertificateArn) return false
        if (serverCertificateStatus != other.serverCertificateStatus) return false
        if (serverCertificateStatusDetail != other.serverCertificateStatusDetail) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ServerCertificateSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var serverCertificateArn: String? = null

        public var serverCertificateStatus: ServerCertificateStatus? = null

        public var serverCertificateStatusDetail: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServerCertificateSummary) : this() {
            this.serverCertificateArn = x.serverCertificateArn
            this.serverCertificateStatus = x.serverCertificateStatus
            this.serverCertificateStatusDetail = x.serverCertificateStatusDetail
        }

        @PublishedApi
        internal fun build(): ServerCertificateSummary = ServerCertificateSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
