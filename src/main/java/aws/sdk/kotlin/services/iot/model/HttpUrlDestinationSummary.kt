/*
 * Holds one optional confirmation URL as an immutable value that is only built through Builder:
 * invoke runs the caller's block on a fresh Builder, and build hands that builder to the private
 * constructor, which reads its field once. copy seeds a Builder from an existing instance, so the
 * block changes only what it sets. Equality, hashing and toString all rest on confirmationUrl
 * alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the HTTP URL.
 */
public class HttpUrlDestinationSummary private constructor(
    builder: Builder
) {
    /**
     * The URL used to confirm the HTTP topic rule destination URL.
     */
    public val confirmationUrl: kotlin.String? = builder.confirmationUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HttpUrlDestinationSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HttpUrlDestinationSummary(")
        append("confirmationUrl=$confirmationUrl")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null URL hashes to 0, which agrees with equals treating two summaries that both lack a
        // URL as equal.
        var result = confirmationUrl?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpUrlDestinationSummary

        if (confirmationUrl != other.confirmationUrl) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a separate object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): HttpUrlDestinationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The URL used to confirm the HTTP topic rule destination URL.
         */
        public var confirmationUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpUrlDestinationSummary) : this() {
            this.confirmationUrl = x.confirmationUrl
        }

        @PublishedApi
        internal fun build(): HttpUrlDestinationSummary = HttpUrlDestinationSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
