package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SalesforceAction private constructor(builder: Builder) {
    public val token: String = requireNotNull(builder.token) { "A non-null value must be provided for token" }
    public val url: String = requireNotNull(builder.url) { "A non-null value must be provided for url" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SalesforceAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SalesforceAction(")
        append("token=$token,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SalesforceAction

        if (token != other.token) return false
        if (url != other.url) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SalesforceAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var token: String? = null

        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SalesforceAction) : this() {
            this.token = x.token
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): SalesforceAction = SalesforceAction(this)

        internal fun correctErrors(): Builder {
            if (token == null) token = ""
            if (url == null) url = ""
            return this
        }
    }
}
