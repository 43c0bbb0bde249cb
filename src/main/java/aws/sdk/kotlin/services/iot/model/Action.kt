/*
 * Holds up to ten optional actions, each nullable and left null unless set. Values are set on a
 * mutable Builder and then fixed in the read-only class by build. invoke starts from an empty
 * Builder, and copy starts from one preloaded with this instance's fields. equals, hashCode and
 * toString all walk the same ten fields in one order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each builder property once, so later changes to the builder do not
 * alter a built Action.
 */
public class Action private constructor(builder: Builder) {
    public val cloudwatchAlarm: CloudwatchAlarmAction? = builder.cloudwatchAlarm
    public val cloudwatchLogs: CloudwatchLogsAction? = builder.cloudwatchLogs
    public val dynamoDb: DynamoDbAction? = builder.dynamoDb
    public val firehose: FirehoseAction? = builder.firehose
    public val http: HttpAction? = builder.http
    public val influxDb: InfluxDbAction? = builder.influxDb
    public val location: LocationAction? = builder.location
    public val salesforce: SalesforceAction? = builder.salesforce
    public val sns: SnsAction? = builder.sns
    public val sqs: SqsAction? = builder.sqs

    public companion object {
        /**
         * Fields that the block does not set stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Action = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", fields are separated by commas, and there is no comma before
     * ")".
     */
    override fun toString(): String = buildString {
        append("Action(")
        append("cloudwatchAlarm=$cloudwatchAlarm,")
        append("cloudwatchLogs=$cloudwatchLogs,")
        append("dynamoDb=$dynamoDb,")
        append("firehose=$firehose,")
        append("http=$http,")
        append("influxDb=$influxDb,")
        append("location=$location,")
        append("salesforce=$salesforce,")
        append("sns=$sns,")
        append("sqs=$sqs")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31, counting null as 0. With every field null, each
     * step is 31*0+0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = cloudwatchAlarm?.hashCode() ?: 0
        result = 31 * result + (cloudwatchLogs?.hashCode() ?: 0)
        result = 31 * result + (dynamoDb?.hashCode() ?: 0)
        result = 31 * result + (firehose?.hashCode() ?: 0)
        result = 31 * result + (http?.hashCode() ?: 0)
        result = 31 * result + (influxDb?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (salesforce?.hashCode() ?: 0)
        result = 31 * result + (sns?.hashCode() ?: 0)
        result = 31 * result + (sqs?.hashCode() ?: 0)
        return result
    }

    /**
     * The runtime class must match exactly. Each field is then compared with ==, which treats two
     * nulls as equal. This uses the same fields as hashCode, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Action

        if (cloudwatchAlarm != other.cloudwatchAlarm) return false
        if (cloudwatchLogs != other.cloudwatchLogs) return false
        if (dynamoDb != other.dynamoDb) return false
        if (firehose != other.firehose) return false
        if (http != other.http) return false
        if (influxDb != other.influxDb) return false
        if (location != other.location) return false
        if (salesforce != other.salesforce) return false
        if (sns != other.sns) return false
        if (sqs != other.sqs) return false

        return true
    }

    /**
     * The block runs after the builder is loaded, so it overrides only what it sets. With the
     * default empty block, the result equals this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Action = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cloudwatchAlarm: CloudwatchAlarmAction? = null

        public var cloudwatchLogs: CloudwatchLogsAction? = null

        public var dynamoDb: DynamoDbAction? = null

        public var firehose: FirehoseAction? = null

        public var http: HttpAction? = null

        public var influxDb: InfluxDbAction? = null

        public var location: LocationAction? = null

        public var salesforce: SalesforceAction? = null

        public var sns: SnsAction? = null

        public var sqs: SqsAction? = null

        @PublishedApi
        internal constructor()

        // Every field must be assigned here, or copy would reset the missing one to null.
        @PublishedApi
        internal constructor(x: Action) : this() {
            this.cloudwatchAlarm = x.cloudwatchAlarm
            this.cloudwatchLogs = x.cloudwatchLogs
            this.dynamoDb = x.dynamoDb
            this.firehose = x.firehose
            this.http = x.http
            this.influxDb = x.influxDb
            this.location = x.location
            this.salesforce = x.salesforce
            this.sns = x.sns
            this.sqs = x.sqs
        }

        @PublishedApi
        internal fun build(): Action = Action(this)

        // Returns the builder unchanged; no field is filled in or checked.
        internal fun correctErrors(): Builder = this
    }
}
