/*
 * Carries the result of describing a CA certificate: an optional certificate description and an
 * optional registration config. The private constructor reads both values from a Builder once, so
 * later changes to that builder do not reach a built instance. Construction goes through the
 * companion invoke or through copy, which both run a caller lambda on a builder before build.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeCaCertificateResponse private constructor(builder: Builder) {
    public val certificateDescription: CaCertificateDescription? = builder.certificateDescription
    public val registrationConfig: RegistrationConfig? = builder.registrationConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCaCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCaCertificateResponse(")
        append("certificateDescription=$certificateDescription,")
        append("registrationConfig=$registrationConfig")
        append(")")
    }

    /**
     * Combines both hashes as 31 * description hash + config hash, with null counted as 0, so two
     * nulls give 0.
     */
    override fun hashCode(): Int {
        var result = certificateDescription?.hashCode() ?: 0
        result = 31 * result + (registrationConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeCaCertificateResponse

        // Nested values are compared through their own equals, so equality is only as deep as
        // those types define it.
        if (certificateDescription != other.certificateDescription) return false
        if (registrationConfig != other.registrationConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeCaCertificateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var certificateDescription: CaCertificateDescription? = null

        public var registrationConfig: RegistrationConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCaCertificateResponse) : this() {
            this.certificateDescription = x.certificateDescription
            this.registrationConfig = x.registrationConfig
        }

        @PublishedApi
        internal fun build(): DescribeCaCertificateResponse = DescribeCaCertificateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
