/*
 * Pairs an optional metric name with an optional metric ARN in an immutable object made through
 * its Builder, with value-based equals and hashCode over both.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FleetMetricNameAndArn private constructor(builder: Builder) {
    public val metricArn: String? = builder.metricArn
    public val metricName: String? = builder.metricName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FleetMetricNameAndArn = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FleetMetricNameAndArn(")
        append("metricArn=$metricArn,")
        append("metricName=$metricName")
        append(")")
    }

    /**
     * Example: metricArn null and metricName "a" gives 0, then 31 * 0 + 97 = 97, since
     * "a".hashCode() is 97. Swapping which field holds "a" gives 31 * 97 = 3007, so field order
     * matters.
     */
    override fun hashCode(): Int {
        var result = metricArn?.hashCode() ?: 0
        result = 31 * result + (metricName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FleetMetricNameAndArn

        if (metricArn != other.metricArn) return false
        if (metricName != other.metricName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FleetMetricNameAndArn = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var metricArn: String? = null

        public var metricName: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing instance for copy; both fields are immutable strings,
        // so sharing them needs no deeper copy.
        @PublishedApi
        internal constructor(x: FleetMetricNameAndArn) : this() {
            this.metricArn = x.metricArn
            this.metricName = x.metricName
        }

        @PublishedApi
        internal fun build(): FleetMetricNameAndArn = FleetMetricNameAndArn(this)

        internal fun correctErrors(): Builder = this
    }
}
