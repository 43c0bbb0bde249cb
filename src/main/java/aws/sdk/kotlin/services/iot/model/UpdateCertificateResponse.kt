/*
 * Models a response with no fields, kept in the same Builder, invoke and copy form as the other
 * model types.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCertificateResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCertificateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCertificateResponse(")
        append(")")
    }

    /**
     * All instances share the class's hash, which matches equals, where any two instances of this
     * class are equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCertificateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Has nothing to copy, because the class holds no fields.
        @PublishedApi
        internal constructor(x: UpdateCertificateResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UpdateCertificateResponse = UpdateCertificateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
