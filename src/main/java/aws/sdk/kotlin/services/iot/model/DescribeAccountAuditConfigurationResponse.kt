/*
 * Holds the account audit settings from a describe call as an immutable value: two optional maps
 * and an optional role string. Instances come only from the Builder, which is filled either by the
 * companion invoke block or by copy, and copy seeds a Builder from an existing instance.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are read from the builder once here, so later changes to the builder don't reach the
 * instance.
 */
public class DescribeAccountAuditConfigurationResponse private constructor(builder: Builder) {
    public val auditCheckConfigurations: Map<String, AuditCheckConfiguration>? = 
        builder.auditCheckConfigurations
    public val auditNotificationTargetConfigurations: Map<AuditNotificationType, AuditNotificationTarget>? =
        builder.auditNotificationTargetConfigurations
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit):
                DescribeAccountAuditConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeAccountAuditConfigurationResponse(")
        append("auditCheckConfigurations=$auditCheckConfigurations,")
        append("auditNotificationTargetConfigurations=$auditNotificationTargetConfigurations,")
        append("roleArn=$roleArn)")
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, so an all-null instance gives 31*(31*0+0)+0 = 0. Map hashes
        // follow content, which matches the content comparison in equals.
        var result = auditCheckConfigurations.hashCode()
        result = 31 * result + (auditNotificationTargetConfigurations.hashCode())
        result = 31 * result + (roleArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeAccountAuditConfigurationResponse

        if (auditCheckConfigurations != other.auditCheckConfigurations) return false
        if (auditNotificationTargetConfigurations != other.auditNotificationTargetConfigurations) {
            return false
        }
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeAccountAuditConfigurationResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var auditCheckConfigurations: Map<String, AuditCheckConfiguration>? = null
        public var auditNotificationTargetConfigurations: Map<AuditNotificationType,
                AuditNotificationTarget>? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeAccountAuditConfigurationResponse) : this() {
            // Assigns the same map references rather than copies, so a copy shares its maps with
            // the source.
            this.auditCheckConfigurations = x.auditCheckConfigurations
            this.auditNotificationTargetConfigurations = x.auditNotificationTargetConfigurations
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): DescribeAccountAuditConfigurationResponse = DescribeAccountAuditConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
