/*
 * Property-less model created through a DSL Builder. Here invoke is inline, so the block runs at
 * the call site, which the @PublishedApi internal constructor and build permit.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Sigv4Authorization private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Sigv4Authorization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Sigv4Authorization(")
        append(")")
    }

    /**
     * Every instance hashes to its class's hash and equals any other instance of the class, since
     * there is no state to compare.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)

    public inline fun copy(block: Builder.() -> Unit = {}): Sigv4Authorization = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Sigv4Authorization) : this() {
        }

        @PublishedApi
        internal fun build(): Sigv4Authorization = Sigv4Authorization(this)

        internal fun correctErrors(): Builder = this
    }
}
