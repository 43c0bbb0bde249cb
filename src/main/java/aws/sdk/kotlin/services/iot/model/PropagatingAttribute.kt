package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PropagatingAttribute private constructor(builder: Builder) {
    public val connectionAttribute: String? = builder.connectionAttribute
    public val thingAttribute: String? = builder.thingAttribute
    public val userPropertyKey: String? = builder.userPropertyKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PropagatingAttribute = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PropagatingAttribute(")
        append("connectionAttribute=$connectionAttribute,")
        append("thingAttribute=$thingAttribute,")
        append("userPropertyKey=$userPropertyKey")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connectionAttribute?.hashCode() ?: 0
        result = 31 * result + (thingAttribute?.hashCode() ?: 0)
        result = 31 * result + (userPropertyKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PropagatingAttribute

        if (connectionAttribute != other.connectionAttribute) return false
        if (thingAttribute != other.thingAttribute) return false
        if (userPropertyKey != other.userPropertyKey) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PropagatingAttribute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectionAttribute: String? = null

        public var thingAttribute: String? = null

        public var userPropertyKey: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PropagatingAttribute) : this() {
            this.connectionAttribute = x.connectionAttribute
            this.thingAttribute = x.thingAttribute
            this.userPropertyKey = x.userPropertyKey
        }

        @PublishedApi
        internal fun build(): PropagatingAttribute = PropagatingAttribute(this)

        internal fun correctErrors(): Builder = this
    }
}
