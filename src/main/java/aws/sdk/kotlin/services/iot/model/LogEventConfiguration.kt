/*
 * Represents one log event setting as an immutable value with a required eventType and an optional
 * logDestination and logLevel. A Builder gathers the fields, and build() throws
 * IllegalArgumentException if eventType is still null. The correctErrors function replaces a null
 * eventType with an empty string so that building succeeds. A copy() starts from an existing
 * configuration whose eventType is already set.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogEventConfiguration private constructor(builder: Builder) {
    public val eventType: String = requireNotNull(builder.eventType) { "A non-null value must be provided for eventType" }
    public val logDestination: String? = builder.logDestination
    /**
     * When both levels are SdkUnknown, equality and hashing follow the wrapped string, because
     * SdkUnknown is a data class.
     */
    public val logLevel: LogLevel? = builder.logLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LogEventConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogEventConfiguration(")
        append("eventType=$eventType,")
        append("logDestination=$logDestination,")
        append("logLevel=$logLevel")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, take eventType "a", whose hash is 97, with the other fields null. The steps
        // give 97, then 3007, then 93217.
        var result = eventType?.hashCode() ?: 0
        result = 31 * result + (logDestination?.hashCode() ?: 0)
        result = 31 * result + (logLevel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LogEventConfiguration

        if (eventType != other.eventType) return false
        if (logDestination != other.logDestination) return false
        if (logLevel != other.logLevel) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LogEventConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eventType: String? = null

        public var logDestination: String? = null

        public var logLevel: LogLevel? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LogEventConfiguration) : this() {
            this.eventType = x.eventType
            this.logDestination = x.logDestination
            this.logLevel = x.logLevel
        }

        @PublishedApi
        internal fun build(): LogEventConfiguration = LogEventConfiguration(this)

        // Changes only eventType; the two optional fields stay null if they were never set.
        internal fun correctErrors(): Builder {
            if (eventType == null) eventType = ""
            return this
        }
    }
}
