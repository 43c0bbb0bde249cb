/*
 * Holds an optional SigV4 authorization setting as an immutable value that is filled in through a
 * mutable Builder. Callers get a builder either from the companion's invoke block or from copy,
 * which seeds a builder from an existing instance. build() then reads the builder's field once
 * into the read-only property. equals, hashCode and toString all depend only on sigv4, so two
 * instances whose sigv4 values are equal, or both null, compare equal.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Authorization settings for HTTP requests.
 */
public class HttpAuthorization private constructor(builder: Builder) {
    /**
     * AWS Signature Version 4 authorization settings.
     */
    public val sigv4: aws.sdk.kotlin.services.iot.model.Sigv4Authorization? = builder.sigv4
    public companion object {
        /**
         * Invokes the DSL-style `builder` block to construct a new [HttpAuthorization]
         */
        public inline operator fun invoke(block: Builder.() -> Unit): HttpAuthorization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpAuthorization(")
        append("sigv4=$sigv4")
        append(")")
    }

    override fun hashCode(): Int {
        // A null sigv4 hashes to 0, which keeps hashCode consistent with equals, where two null
        // values count as equal.
        var result = sigv4?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HttpAuthorization

        if (sigv4 != other.sigv4) return false

        return true
    }

    /**
     * Builder(this) copies the current sigv4 first, so the block only overrides what it sets. The
     * default empty block yields a new, equal instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HttpAuthorization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * AWS Signature Version 4 authorization settings.
         */
        public var sigv4: aws.sdk.kotlin.services.iot.model.Sigv4Authorization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpAuthorization) : this() {
            this.sigv4 = x.sigv4
        }

        @PublishedApi
        internal fun build(): HttpAuthorization = HttpAuthorization(this)

        /**
         * DSL-style builder for the [sigv4] property.
         */
        public inline fun sigv4(block: Sigv4Authorization.Builder.() -> kotlin.Unit) {
            // Invokes the Sigv4Authorization companion through the @PublishedApi reference
            // declared below, because a public inline function cannot reference non-public
            // declarations. The result replaces any sigv4 set earlier.
            this.sigv4 = awsSdkKotlinServicesIotModelSigv4AuthorizationDslBuilderRef(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Reference to the [Sigv4Authorization] companion used by the inline DSL builder.
 */
@PublishedApi
internal val awsSdkKotlinServicesIotModelSigv4AuthorizationDslBuilderRef = Sigv4Authorization
