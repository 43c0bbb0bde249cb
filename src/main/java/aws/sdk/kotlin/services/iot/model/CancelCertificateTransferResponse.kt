/*
 * Models an empty result: the companion's invoke runs a caller's block on a fresh Builder and
 * builds it, and since there are no fields, every instance prints, hashes and compares the same.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class CancelCertificateTransferResponse private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelCertificateTransferResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelCertificateTransferResponse = CancelCertificateTransferResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("CancelCertificateTransferResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Two instances are equal whenever their runtime classes match, which agrees with hashCode
     * returning one shared value taken from the class object.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
