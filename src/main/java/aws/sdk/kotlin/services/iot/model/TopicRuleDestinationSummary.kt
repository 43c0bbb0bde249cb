/*
 * Holds a read-only summary of a topic rule destination: its ARN, creation and update times,
 * status with its reason, and a nullable summary for each of the HTTP URL, InfluxDB and VPC kinds.
 * Instances come only from the nested Builder, reached through the companion invoke block or
 * through copy, which pre-fills a Builder from this object before running the caller's block. All
 * eight fields are nullable, and equals, hashCode and toString use them in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TopicRuleDestinationSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val httpUrlSummary: HttpUrlDestinationSummary? = builder.httpUrlSummary
    public val influxDbSummary: InfluxDbDestinationSummary? = builder.influxDbSummary
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val status: TopicRuleDestinationStatus? = builder.status
    public val statusReason: String? = builder.statusReason
    public val vpcDestinationSummary: VpcDestinationSummary? = builder.vpcDestinationSummary

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start as null, then builds; no field
         * is required.
         */
        public operator fun invoke(block: Builder.() -> Unit): TopicRuleDestinationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TopicRuleDestinationSummary(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("httpUrlSummary=$httpUrlSummary,")
        append("influxDbSummary=$influxDbSummary,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("vpcDestinationSummary=$vpcDestinationSummary")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, or 0 for null; for example, arn with
        // hash a and createdAt with hash c, all else null, gives (31a + c) times 31 to the sixth
        // power, wrapping on Int overflow.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (httpUrlSummary?.hashCode() ?: 0)
        result = 31 * result + (influxDbSummary?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (vpcDestinationSummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // For a null other, other?.javaClass is null and never equals this class, so the method
        // returns false.
        if (javaClass != other?.javaClass) return false

        other as TopicRuleDestinationSummary

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (httpUrlSummary != other.httpUrlSummary) return false
        if (influxDbSummary != other.influxDbSummary) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (vpcDestinationSummary != other.vpcDestinationSummary) return false

        return true
    }

    /**
     * Fields not assigned in the block keep their current values; the result is a new object, and
     * this one stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TopicRuleDestinationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        public var createdAt: Instant? = null

        public var httpUrlSummary: HttpUrlDestinationSummary? = null

        public var influxDbSummary: InfluxDbDestinationSummary? = null

        public var lastUpdatedAt: Instant? = null

        public var status: TopicRuleDestinationStatus? = null

        public var statusReason: String? = null

        public var vpcDestinationSummary: VpcDestinationSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TopicRuleDestinationSummary) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.httpUrlSummary = x.httpUrlSummary
            this.influxDbSummary = x.influxDbSummary
            this.lastUpdatedAt = x.lastUpdatedAt
            this.status = x.status
            this.statusReason = x.statusReason
            this.vpcDestinationSummary = x.vpcDestinationSummary
        }

        @PublishedApi
        internal fun build(): TopicRuleDestinationSummary = TopicRuleDestinationSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
