/*
 * Holds five optional string header fields and an optional list of UserProperty. Each is read once
 * from a Builder when the private constructor runs, and the vals are never reassigned after build.
 * Callers fill a Builder through invoke or copy. copy seeds the Builder with the current values
 * first, so fields the block leaves untouched keep them. equals, hashCode and toString all cover
 * the same six fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MqttHeaders private constructor(builder: Builder) {
    public val contentType: String? = builder.contentType
    public val correlationData: String? = builder.correlationData
    public val messageExpiry: String? = builder.messageExpiry
    public val payloadFormatIndicator: String? = builder.payloadFormatIndicator
    public val responseTopic: String? = builder.responseTopic
    /**
     * Holds the same list reference the Builder held; the class makes no copy of it.
     */
    public val userProperties: List<UserProperty>? = builder.userProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MqttHeaders = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MqttHeaders(")
        append("contentType=$contentType,")
        append("correlationData=$correlationData,")
        append("messageExpiry=$messageExpiry,")
        append("payloadFormatIndicator=$payloadFormatIndicator,")
        append("responseTopic=$responseTopic,")
        append("userProperties=$userProperties")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // fields counting as 0. For example, with only responseTopic set to "a" (hash 97), the
        // result is 97 * 31 = 3007. Larger totals wrap around on Int overflow.
        var result = contentType?.hashCode() ?: 0
        result = 31 * result + (correlationData?.hashCode() ?: 0)
        result = 31 * result + (messageExpiry?.hashCode() ?: 0)
        result = 31 * result + (payloadFormatIndicator?.hashCode() ?: 0)
        result = 31 * result + (responseTopic?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MqttHeaders

        if (contentType != other.contentType) return false
        if (correlationData != other.correlationData) return false
        if (messageExpiry != other.messageExpiry) return false
        if (payloadFormatIndicator != other.payloadFormatIndicator) return false
        if (responseTopic != other.responseTopic) return false
        // Lists compare with equals, so element order matters. A null list also differs from an
        // empty one.
        if (userProperties != other.userProperties) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): MqttHeaders = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var contentType: String? = null

        public var correlationData: String? = null

        public var messageExpiry: String? = null

        public var payloadFormatIndicator: String? = null

        public var responseTopic: String? = null

        public var userProperties: List<UserProperty>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: MqttHeaders) : this() {
            this.contentType = x.contentType
            this.correlationData = x.correlationData
            this.messageExpiry = x.messageExpiry
            this.payloadFormatIndicator = x.payloadFormatIndicator
            this.responseTopic = x.responseTopic
            this.userProperties = x.userProperties
        }

        @PublishedApi
        internal fun build(): MqttHeaders = MqttHeaders(this)

        internal fun correctErrors(): Builder = this
    }
}
