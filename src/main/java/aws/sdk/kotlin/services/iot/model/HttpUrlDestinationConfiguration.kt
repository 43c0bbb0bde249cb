package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration information for an HTTP URL destination.
 */
public class HttpUrlDestinationConfiguration private constructor(builder: Builder) {
    /**
     * The URL AWS IoT uses to confirm ownership of or access to the topic rule destination URL.
     */
    public val confirmationUrl: String = requireNotNull(builder.confirmationUrl) { "A non-null value must be provided for confirmationUrl" }
    public companion object {
        /**
         * Invokes the DSL-style `builder` block to construct a new [HttpUrlDestinationConfiguration]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): HttpUrlDestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpUrlDestinationConfiguration(")
        append("confirmationUrl=$confirmationUrl")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed because construction rejects a null confirmationUrl.
        var result = confirmationUrl.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpUrlDestinationConfiguration

        if (confirmationUrl != other.confirmationUrl) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpUrlDestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The URL AWS IoT uses to confirm ownership of or access to the topic rule destination URL.
         */
        public var confirmationUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpUrlDestinationConfiguration) : this() {
            // The source value is never null, so this builder builds without error unless the copy
            // block sets confirmationUrl back to null.
            this.confirmationUrl = x.confirmationUrl
        }

        // Throws IllegalArgumentException when confirmationUrl is still null. Call correctErrors
        // first to avoid this.
        @PublishedApi
        internal fun build(): HttpUrlDestinationConfiguration = HttpUrlDestinationConfiguration(this)

        // Fills the required field with an empty default so build() does not fail
        internal fun correctErrors(): Builder {
            // Only a null is replaced. An existing value, including an empty string, is kept as
            // is.
            if (confirmationUrl == null) { confirmationUrl = "" }
            return this
        }
    }
}
