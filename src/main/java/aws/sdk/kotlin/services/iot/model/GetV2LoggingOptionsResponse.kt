/*
 * Collects several optional logging settings into an immutable response built only through its
 * builder. Invoke starts from an all-null builder and copy from one prefilled with this instance's
 * values. Any field the block leaves alone therefore keeps its prior value or stays null. Every
 * field takes part in equals, hashCode and toString, in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetV2LoggingOptionsResponse private constructor(builder: Builder) {
    public val defaultLogLevel: LogLevel? = builder.defaultLogLevel
    public val disableAllLogs: Boolean? = builder.disableAllLogs
    public val eventConfigurations: List<LogEventConfiguration>? = builder.eventConfigurations
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetV2LoggingOptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetV2LoggingOptionsResponse(")
        append("defaultLogLevel=$defaultLogLevel,")
        append("disableAllLogs=$disableAllLogs,")
        append("eventConfigurations=$eventConfigurations,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultLogLevel?.hashCode() ?: 0
        result = 31 * result + (disableAllLogs?.hashCode() ?: 0)
        // The list contributes a hash based on its elements, so two responses whose lists hold
        // equal elements in the same order hash alike. A null list adds 0 while an empty list adds
        // 1, so the two cases stay distinct.
        result = 31 * result + (eventConfigurations?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetV2LoggingOptionsResponse

        if (defaultLogLevel != other.defaultLogLevel) return false
        if (disableAllLogs != other.disableAllLogs) return false
        if (eventConfigurations != other.eventConfigurations) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetV2LoggingOptionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultLogLevel: LogLevel? = null

        public var disableAllLogs: Boolean? = null

        public var eventConfigurations: List<LogEventConfiguration>? = null

        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetV2LoggingOptionsResponse) : this() {
            this.defaultLogLevel = x.defaultLogLevel
            this.disableAllLogs = x.disableAllLogs
            // The list reference is assigned as is, so a copy shares the same list object with the
            // instance it came from.
            this.eventConfigurations = x.eventConfigurations
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): GetV2LoggingOptionsResponse = GetV2LoggingOptionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
