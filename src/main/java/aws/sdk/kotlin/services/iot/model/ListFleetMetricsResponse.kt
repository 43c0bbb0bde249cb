/*
 * Carries a fleet-metric listing result: a nullable list of name-and-ARN entries and a nullable
 * nextToken, both set once from the Builder. A Builder is filled through the companion invoke or
 * through copy, and build() passes it to the private constructor. equals and hashCode use exactly
 * these two fields in the same order, which keeps the two methods consistent.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFleetMetricsResponse private constructor(builder: Builder) {
    public val fleetMetrics: List<FleetMetricNameAndArn>? = builder.fleetMetrics
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * A block that sets neither field yields a response whose toString reads
         * fleetMetrics=null,nextToken=null inside the parentheses.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListFleetMetricsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListFleetMetricsResponse(")
        append("fleetMetrics=$fleetMetrics,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds both fields in order; with both null the result is 0.
        var result = fleetMetrics?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListFleetMetricsResponse

        // Uses List.equals, so equal entries in the same order make the lists equal even when they
        // are distinct list objects.
        if (fleetMetrics != other.fleetMetrics) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The list reference is carried over as is rather than duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListFleetMetricsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fleetMetrics: List<FleetMetricNameAndArn>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Fills both Builder fields from x; it is @PublishedApi so the public inline copy can use
        // it.
        @PublishedApi
        internal constructor(x: ListFleetMetricsResponse) : this() {
            this.fleetMetrics = x.fleetMetrics
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFleetMetricsResponse = ListFleetMetricsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
