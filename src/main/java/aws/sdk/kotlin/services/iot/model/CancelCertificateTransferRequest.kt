/*
 * Immutable request holding one optional certificateId, filled in by a Builder block and fixed at
 * build; copy reads it back into a Builder, applies changes and builds a new request.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelCertificateTransferRequest private constructor(builder: Builder) {
    public val certificateId: String? = builder.certificateId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelCertificateTransferRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelCertificateTransferRequest(")
        append("certificateId=$certificateId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals the certificateId's String hash, or 0 when the field is unset.
        var result = certificateId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CancelCertificateTransferRequest

        // Two requests are equal exactly when their certificateId values are equal, including when
        // both are null.
        if (certificateId != other.certificateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CancelCertificateTransferRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelCertificateTransferRequest) : this() {
            // Preserves the current ID so that copy changes only what its block sets.
            this.certificateId = x.certificateId
        }

        @PublishedApi
        internal fun build(): CancelCertificateTransferRequest = CancelCertificateTransferRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
