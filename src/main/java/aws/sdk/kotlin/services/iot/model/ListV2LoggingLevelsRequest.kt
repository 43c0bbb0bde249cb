/*
 * Holds the optional paging inputs and target type filter for listing logging levels as an
 * immutable value built by a Builder. Callers run a lambda on a fresh Builder through invoke, or
 * on a pre-filled Builder through copy, and build() fixes the result. The three fields feed
 * equals, hashCode and toString in one fixed order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListV2LoggingLevelsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * When both target types are SdkUnknown, data-class equality on the wrapped string decides the
     * comparison and the hash.
     */
    public val targetType: LogTargetType? = builder.targetType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListV2LoggingLevelsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListV2LoggingLevelsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("targetType=$targetType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (targetType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListV2LoggingLevelsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (targetType != other.targetType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListV2LoggingLevelsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var targetType: LogTargetType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListV2LoggingLevelsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.targetType = x.targetType
        }

        @PublishedApi
        internal fun build(): ListV2LoggingLevelsRequest = ListV2LoggingLevelsRequest(this)

        // Returns the Builder as it is; targetType and the other fields may remain null.
        internal fun correctErrors(): Builder = this
    }
}
