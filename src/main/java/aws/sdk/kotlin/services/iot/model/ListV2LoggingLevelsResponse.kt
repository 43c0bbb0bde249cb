/*
 * Holds one page of log target configurations and a continuation token in an immutable value built
 * by a Builder. The list field comes first here, so toString, hashCode and equals start with
 * logTargetConfigurations and then move to nextToken. Neither field is required.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListV2LoggingLevelsResponse private constructor(builder: Builder) {
    /**
     * Element equality follows LogTargetConfiguration, where any two instances compare equal. Two
     * lists of non-null configurations with the same length are therefore equal.
     */
    public val logTargetConfigurations: List<LogTargetConfiguration>? = builder.logTargetConfigurations
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListV2LoggingLevelsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListV2LoggingLevelsResponse(")
        append("logTargetConfigurations=$logTargetConfigurations,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logTargetConfigurations?.hashCode() ?: 0
        // With both fields null, the hash is 0. A non-null list adds its own hash, which is then
        // multiplied by 31 before the token's hash is added.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListV2LoggingLevelsResponse

        if (logTargetConfigurations != other.logTargetConfigurations) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListV2LoggingLevelsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logTargetConfigurations: List<LogTargetConfiguration>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListV2LoggingLevelsResponse) : this() {
            this.logTargetConfigurations = x.logTargetConfigurations
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListV2LoggingLevelsResponse = ListV2LoggingLevelsResponse(this)

        // No field is required, so this Builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
