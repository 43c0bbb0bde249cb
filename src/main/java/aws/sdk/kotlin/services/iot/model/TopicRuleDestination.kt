/*
 * Holds an immutable record of a topic rule destination: its ARN, creation and update times,
 * status with its reason, and one nullable property object each for HTTP URL, InfluxDB and VPC
 * destinations. Instances come only from the nested Builder, either through the companion invoke
 * block or through copy, which pre-fills a Builder from an existing instance before running the
 * caller's block. All eight fields are nullable, and equals, hashCode and toString use them in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TopicRuleDestination private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val httpUrlProperties: HttpUrlDestinationProperties? = builder.httpUrlProperties
    public val influxDbProperties: InfluxDbDestinationProperties? = builder.influxDbProperties
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val status: TopicRuleDestinationStatus? = builder.status
    public val statusReason: String? = builder.statusReason
    public val vpcProperties: VpcDestinationProperties? = builder.vpcProperties

    public companion object {
        /**
         * Lets callers write TopicRuleDestination { arn = ...; status = ... }; fields the block
         * leaves alone stay null, because build does no validation.
         */
        public operator fun invoke(block: Builder.() -> Unit): TopicRuleDestination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TopicRuleDestination(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("httpUrlProperties=$httpUrlProperties,")
        append("influxDbProperties=$influxDbProperties,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("vpcProperties=$vpcProperties")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, counting null as 0; if only
        // arn is set with hash h, the result is h times 31 to the seventh power, wrapping silently
        // on Int overflow.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (httpUrlProperties?.hashCode() ?: 0)
        result = 31 * result + (influxDbProperties?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (vpcProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a null other or an object of another type
        // returns false before the cast below.
        if (javaClass != other?.javaClass) return false

        other as TopicRuleDestination

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (httpUrlProperties != other.httpUrlProperties) return false
        if (influxDbProperties != other.influxDbProperties) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (vpcProperties != other.vpcProperties) return false

        return true
    }

    /**
     * Leaves this object unchanged and builds a new one that shares the same field references,
     * since the Builder constructor assigns them without copying; with the default empty block the
     * result equals this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TopicRuleDestination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        public var createdAt: Instant? = null

        public var httpUrlProperties: HttpUrlDestinationProperties? = null

        public var influxDbProperties: InfluxDbDestinationProperties? = null

        public var lastUpdatedAt: Instant? = null

        public var status: TopicRuleDestinationStatus? = null

        public var statusReason: String? = null

        public var vpcProperties: VpcDestinationProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TopicRuleDestination) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.httpUrlProperties = x.httpUrlProperties
            this.influxDbProperties = x.influxDbProperties
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.vpcProperties = x.vpcProperties
        }

        @PublishedApi
        internal fun build(): TopicRuleDestination = TopicRuleDestination(this)

        internal fun correctErrors(): Builder = this
    }
}
