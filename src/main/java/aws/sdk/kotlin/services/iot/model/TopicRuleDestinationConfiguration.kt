/*
 * Carries the configuration for a topic rule destination as three nullable parts: HTTP URL,
 * InfluxDB and VPC settings. Objects are built through the nested Builder, via the companion
 * invoke block or via copy, and equals, hashCode and toString all use the three fields in
 * declaration order. Nothing here limits how many of the three parts are set.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TopicRuleDestinationConfiguration private constructor(builder: Builder) {
    public val httpUrlConfiguration: HttpUrlDestinationConfiguration? = builder.httpUrlConfiguration
    public val influxDbConfiguration: InfluxDbDestinationConfiguration? = builder.influxDbConfiguration
    public val vpcConfiguration: VpcDestinationConfiguration? = builder.vpcConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TopicRuleDestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TopicRuleDestinationConfiguration(")
        append("httpUrlConfiguration=$httpUrlConfiguration,")
        append("influxDbConfiguration=$influxDbConfiguration,")
        append("vpcConfiguration=$vpcConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // With only vpcConfiguration set, with hash v, the result is v, because the two null
        // fields before it contribute 0; with only httpUrlConfiguration set, with hash h, it
        // becomes h times 31 times 31.
        var result = httpUrlConfiguration?.hashCode() ?: 0
        result = 31 * result + (influxDbConfiguration?.hashCode() ?: 0)
        result = 31 * result + (vpcConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopicRuleDestinationConfiguration

        if (httpUrlConfiguration != other.httpUrlConfiguration) return false
        if (influxDbConfiguration != other.influxDbConfiguration) return false
        if (vpcConfiguration != other.vpcConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TopicRuleDestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var httpUrlConfiguration: HttpUrlDestinationConfiguration? = null

        public var influxDbConfiguration: InfluxDbDestinationConfiguration? = null

        public var vpcConfiguration: VpcDestinationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TopicRuleDestinationConfiguration) : this() {
            this.httpUrlConfiguration = x.httpUrlConfiguration
            this.influxDbConfiguration = x.influxDbConfiguration
            this.vpcConfiguration = x.vpcConfiguration
        }

        @PublishedApi
        internal fun build(): TopicRuleDestinationConfiguration = TopicRuleDestinationConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
