/*
 * An immutable value that holds one optional statistic name and is created only through its nested
 * Builder. The companion invoke or copy runs a DSL block on a fresh or pre-filled Builder, and
 * build then hands that builder to the private constructor, which reads its field once. Equality,
 * hashing and the text form depend only on statistic.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A statistical threshold.
 * @param statistic The statistic that resolves to the threshold value.
 */
public class StatisticalThreshold private constructor(builder: Builder) {
    public val statistic: kotlin.String? = builder.statistic

    override fun toString(): String = buildString {
        append("StatisticalThreshold(")
        append("statistic=$statistic")
        append(")")
    }

    override fun hashCode(): Int {
        // A null statistic hashes to 0, so every empty threshold has hash 0 and all empty
        // thresholds are equal to each other.
        var result = statistic?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StatisticalThreshold

        if (statistic != other.statistic) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one; the
     * block sees the current value and may replace it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StatisticalThreshold = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StatisticalThreshold = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var statistic: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StatisticalThreshold) : this() {
            this.statistic = x.statistic
        }

        @PublishedApi
        internal fun build(): StatisticalThreshold = StatisticalThreshold(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
