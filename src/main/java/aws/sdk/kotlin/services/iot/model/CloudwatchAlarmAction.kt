/*
 * Describes an alarm action made of four required strings: alarm name, role ARN, state reason and
 * state value. Builder fields start as null. The private constructor checks each one with
 * requireNotNull, so building with any of them unset throws IllegalArgumentException naming the
 * first missing field in declaration order. correctErrors fills unset fields with empty strings,
 * which lets build pass those checks.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudwatchAlarmAction private constructor(builder: Builder) {
    public val alarmName: String = requireNotNull(builder.alarmName) { "A non-null value must be provided for alarmName" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val stateReason: String = requireNotNull(builder.stateReason) { "A non-null value must be provided for stateReason" }
    public val stateValue: String = requireNotNull(builder.stateValue) { "A non-null value must be provided for stateValue" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudwatchAlarmAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudwatchAlarmAction(")
        append("alarmName=$alarmName,")
        append("roleArn=$roleArn,")
        append("stateReason=$stateReason,")
        append("stateValue=$stateValue")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields as ((h1*31+h2)*31+h3)*31+h4, with Int overflow wrapping, so swapping
        // two field values usually changes the hash.
        var result = alarmName?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (stateReason?.hashCode() ?: 0)
        result = 31 * result + (stateValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CloudwatchAlarmAction

        if (alarmName != other.alarmName) return false
        if (roleArn != other.roleArn) return false
        if (stateReason != other.stateReason) return false
        if (stateValue != other.stateValue) return false

        return true
    }

    /**
     * Starts from a Builder that holds all four current values, so a block that changes only
     * stateValue still passes every requireNotNull check.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CloudwatchAlarmAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var alarmName: String? = null

        public var roleArn: String? = null

        public var stateReason: String? = null

        public var stateValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudwatchAlarmAction) : this() {
            this.alarmName = x.alarmName
            this.roleArn = x.roleArn
            this.stateReason = x.stateReason
            this.stateValue = x.stateValue
        }

        @PublishedApi
        internal fun build(): CloudwatchAlarmAction = CloudwatchAlarmAction(this)

        // Replaces each null field with an empty string and returns the same Builder, so a
        // following build cannot fail; fields that are already set, even to empty text, are kept.
        internal fun correctErrors(): Builder {
            if (alarmName == null) alarmName = ""
            if (roleArn == null) roleArn = ""
            if (stateReason == null) stateReason = ""
            if (stateValue == null) stateValue = ""
            return this
        }
    }
}
