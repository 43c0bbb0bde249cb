/*
 * Carries three optional settings for a logs action: a batch flag, a log group name and a role
 * ARN. All three are nullable and none is checked, so build always succeeds, even when nothing is
 * set. copy loads the current values into a Builder, lets the block edit them, and builds a
 * separate instance.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudwatchLogsAction private constructor(builder: Builder) {
    public val batchMode: Boolean? = builder.batchMode
    public val logGroupName: String? = builder.logGroupName
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudwatchLogsAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudwatchLogsAction(")
        append("batchMode=$batchMode,")
        append("logGroupName=$logGroupName,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so an all-null instance hashes to 0; with only batchMode = true
        // the result is 1231*31*31 = 1182991, using Boolean's hash of 1231.
        var result = batchMode?.hashCode() ?: 0
        result = 31 * result + (logGroupName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes first, so a null or foreign object returns false before the
        // cast.
        if (javaClass != other?.javaClass) return false

        other as CloudwatchLogsAction

        if (batchMode != other.batchMode) return false
        if (logGroupName != other.logGroupName) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CloudwatchLogsAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchMode: Boolean? = null

        public var logGroupName: String? = null

        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudwatchLogsAction) : this() {
            this.batchMode = x.batchMode
            this.logGroupName = x.logGroupName
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): CloudwatchLogsAction = CloudwatchLogsAction(this)

        // Leaves the fields as they are, since none of them is required.
        internal fun correctErrors(): Builder = this
    }
}
