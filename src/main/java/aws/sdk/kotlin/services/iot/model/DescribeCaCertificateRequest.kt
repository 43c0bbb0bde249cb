/*
 * Wraps one optional CA certificate id for a describe call as an immutable value. The companion
 * invoke builds it from a fresh builder, and copy builds it from a builder preloaded with this
 * instance's id. equals and hashCode depend on that id alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCaCertificateRequest private constructor(builder: Builder) {
    public val certificateId: String? = builder.certificateId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCaCertificateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCaCertificateRequest(")
        append("certificateId=$certificateId")
        append(")")
    }

    /**
     * The hash is the id's string hash, or 0 when the id is null.
     */
    override fun hashCode(): Int {
        var result = certificateId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeCaCertificateRequest

        if (certificateId != other.certificateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeCaCertificateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateId: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy, so a copy block that sets nothing yields an instance equal to the source.
        @PublishedApi
        internal constructor(x: DescribeCaCertificateRequest) : this() {
            this.certificateId = x.certificateId
        }

        @PublishedApi
        internal fun build(): DescribeCaCertificateRequest = DescribeCaCertificateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
