/*
 * An immutable set of summary figures over aggregated values, created only through its nested
 * Builder. The companion invoke starts from an empty Builder, and copy starts from one pre-filled
 * with this instance's fields. Either way a DSL block runs on the builder, and build passes it to
 * the private constructor, which reads each field once. Every figure except count is a nullable
 * Double that stays null when unset. equals and hashCode both cover all eight fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A set of statistics over aggregated values.
 * @param average The average of the aggregated values.
 * @param count The count of the aggregated values.
 * @param maximum The maximum of the aggregated values.
 * @param minimum The minimum of the aggregated values.
 * @param stdDeviation The standard deviation of the aggregated values.
 * @param sum The sum of the aggregated values.
 * @param sumOfSquares The sum of the squares of the aggregated values.
 * @param variance The variance of the aggregated values.
 */
public class Statistics private constructor(builder: Builder) {
    public val average: kotlin.Double? = builder.average

    /**
     * count is never null: if a Builder never sets it, the value is 0, so an unset count cannot be
     * told apart from a real count of zero.
     */
    public val count: kotlin.Int = builder.count

    public val maximum: kotlin.Double? = builder.maximum

    public val minimum: kotlin.Double? = builder.minimum

    public val stdDeviation: kotlin.Double? = builder.stdDeviation

    public val sum: kotlin.Double? = builder.sum

    public val sumOfSquares: kotlin.Double? = builder.sumOfSquares

    public val variance: kotlin.Double? = builder.variance

    override fun toString(): String = buildString {
        append("Statistics(")
        append("average=$average,")
        append("count=$count,")
        append("maximum=$maximum,")
        append("minimum=$minimum,")
        append("stdDeviation=$stdDeviation,")
        append("sum=$sum,")
        append("sumOfSquares=$sumOfSquares,")
        append("variance=$variance")
        append(")")
    }

    override fun hashCode(): Int {
        var result = average?.hashCode() ?: 0
        // The Int count is added as its own hash. For example, a null average with count 3 gives
        // 31 * 0 + 3 = 3 before maximum is folded in.
        result = 31 * result + count
        result = 31 * result + (maximum?.hashCode() ?: 0)
        result = 31 * result + (minimum?.hashCode() ?: 0)
        result = 31 * result + (stdDeviation?.hashCode() ?: 0)
        result = 31 * result + (sum?.hashCode() ?: 0)
        result = 31 * result + (sumOfSquares?.hashCode() ?: 0)
        result = 31 * result + (variance?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Statistics

        // The code calls equals on the boxed Double rather than using ==, so NaN counts as equal
        // to NaN and 0.0 differs from -0.0, which is consistent with hashCode. When this value is
        // null, the elvis makes the fields equal only if the other value is also null.
        if (!(average?.equals(other.average) ?: (other.average == null))) return false
        if (count != other.count) return false
        if (!(maximum?.equals(other.maximum) ?: (other.maximum == null))) return false
        if (!(minimum?.equals(other.minimum) ?: (other.minimum == null))) return false
        if (!(stdDeviation?.equals(other.stdDeviation) ?: (other.stdDeviation == null))) return false
        if (!(sum?.equals(other.sum) ?: (other.sum == null))) return false
        if (!(sumOfSquares?.equals(other.sumOfSquares) ?: (other.sumOfSquares == null))) return false
        if (!(variance?.equals(other.variance) ?: (other.variance == null))) return false

        return true
    }

    /**
     * With the default empty block, copy yields a new instance that is equal to this one; the
     * block may override any subset of fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Statistics = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Statistics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var average: kotlin.Double? = null

        /**
         * This starts at 0, unlike the nullable fields, because the built count property is
         * non-null.
         */
        public var count: kotlin.Int = 0

        public var maximum: kotlin.Double? = null

        public var minimum: kotlin.Double? = null

        public var stdDeviation: kotlin.Double? = null

        public var sum: kotlin.Double? = null

        public var sumOfSquares: kotlin.Double? = null

        public var variance: kotlin.Double? = null

        /**
         * Used by copy so that the DSL block starts from every current value instead of from
         * defaults.
         */
        @PublishedApi
        internal constructor(x: Statistics) : this() {
            this.average = x.average
            this.count = x.count
            this.maximum = x.maximum
            this.minimum = x.minimum
            this.stdDeviation = x.stdDeviation
            this.sum = x.sum
            this.sumOfSquares = x.sumOfSquares
            this.variance = x.variance
        }

        @PublishedApi
        internal fun build(): Statistics = Statistics(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
