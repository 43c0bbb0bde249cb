/*
 * Holds one optional timeout, measured in minutes, as a Long with no range check. invoke and copy
 * build it through its Builder.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TimeoutConfig private constructor(builder: Builder) {
    /**
     * Null means unset. Zero and negative values pass through unchanged.
     */
    public val inProgressTimeoutInMinutes: Long? = builder.inProgressTimeoutInMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeoutConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimeoutConfig(")
        append("inProgressTimeoutInMinutes=$inProgressTimeoutInMinutes")
        append(")")
    }

    /**
     * Equals the Long's hash, or 0 when unset. For example, a timeout of 10 gives 10.
     */
    override fun hashCode(): Int {
        var result = inProgressTimeoutInMinutes?.hashCode() ?: 0
        return result
    }

    /**
     * Two configs match only when both timeouts are null or both hold the same number.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeoutConfig

        if (inProgressTimeoutInMinutes != other.inProgressTimeoutInMinutes) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TimeoutConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inProgressTimeoutInMinutes: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimeoutConfig) : this() {
            this.inProgressTimeoutInMinutes = x.inProgressTimeoutInMinutes
        }

        @PublishedApi
        internal fun build(): TimeoutConfig = TimeoutConfig(this)

        // Nothing is required, so the builder comes back unchanged.
        internal fun correctErrors(): Builder = this
    }
}
