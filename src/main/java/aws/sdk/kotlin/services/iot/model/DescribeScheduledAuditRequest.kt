package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeScheduledAuditRequest private constructor(builder: Builder) {
    public val scheduledAuditName: String? = builder.scheduledAuditName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeScheduledAuditRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeScheduledAuditRequest(")
        append("scheduledAuditName=$scheduledAuditName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = scheduledAuditName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeScheduledAuditRequest

        if (scheduledAuditName != other.scheduledAuditName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeScheduledAuditRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var scheduledAuditName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeScheduledAuditRequest) : this() {
            this.scheduledAuditName = x.scheduledAuditName
        }

        @PublishedApi
        internal fun build(): DescribeScheduledAuditRequest = DescribeScheduledAuditRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
