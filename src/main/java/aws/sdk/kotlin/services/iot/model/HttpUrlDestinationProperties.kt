/*
 * Wraps an optional confirmation URL as an immutable value. It is built through the companion's
 * invoke block or through copy, which starts a Builder from an existing instance. Equality,
 * hashing and the toString text depend only on confirmationUrl. A null URL is allowed and hashes
 * to 0.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * HTTP URL destination properties.
 */
public class HttpUrlDestinationProperties private constructor(builder: Builder) {
    /**
     * The confirmation URL of the destination.
     */
    public val confirmationUrl: String? = builder.confirmationUrl
    public companion object {
        /**
         * Invokes the DSL-style `builder` block to construct a new [HttpUrlDestinationProperties]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): HttpUrlDestinationProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpUrlDestinationProperties(")
        append("confirmationUrl=$confirmationUrl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = confirmationUrl?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpUrlDestinationProperties

        if (confirmationUrl != other.confirmationUrl) return false

        return true
    }

    /**
     * The default empty block produces a new instance equal to this one. A block that sets
     * confirmationUrl to null clears it, since the property is nullable.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpUrlDestinationProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The confirmation URL of the destination.
         */
        public var confirmationUrl: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpUrlDestinationProperties) : this() {
            this.confirmationUrl = x.confirmationUrl
        }

        @PublishedApi
        internal fun build(): HttpUrlDestinationProperties = HttpUrlDestinationProperties(this)

        // Returns the builder as-is: the only field is optional, so build() cannot fail when it is
        // null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
