/*
 * Describes an HTTP action as an immutable object in which url is the only required field, while
 * every other setting may stay null. The url check happens when build runs the private
 * constructor. Invoke and copy both go through build, so a block that leaves url null makes
 * construction throw. The builder's correctErrors fills a missing url with an empty string, which
 * lets build succeed without a real value.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HttpAction private constructor(builder: Builder) {
    public val auth: HttpAuthorization? = builder.auth
    public val batchConfig: BatchConfig? = builder.batchConfig
    public val confirmationUrl: String? = builder.confirmationUrl
    public val enableBatching: Boolean? = builder.enableBatching
    public val headers: List<HttpActionHeader>? = builder.headers
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's url is
     * null. An empty string passes the check.
     */
    public val url: String = requireNotNull(builder.url) { "A non-null value must be provided for url" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HttpAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HttpAction(")
        append("auth=$auth,")
        append("batchConfig=$batchConfig,")
        append("confirmationUrl=$confirmationUrl,")
        append("enableBatching=$enableBatching,")
        append("headers=$headers,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        var result = auth?.hashCode() ?: 0
        result = 31 * result + (batchConfig?.hashCode() ?: 0)
        result = 31 * result + (confirmationUrl?.hashCode() ?: 0)
        result = 31 * result + (enableBatching?.hashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HttpAction

        if (auth != other.auth) return false
        if (batchConfig != other.batchConfig) return false
        if (confirmationUrl != other.confirmationUrl) return false
        if (enableBatching != other.enableBatching) return false
        if (headers != other.headers) return false
        if (url != other.url) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): HttpAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var auth: HttpAuthorization? = null

        public var batchConfig: BatchConfig? = null

        public var confirmationUrl: String? = null

        public var enableBatching: Boolean? = null

        public var headers: List<HttpActionHeader>? = null

        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HttpAction) : this() {
            this.auth = x.auth
            this.batchConfig = x.batchConfig
            this.confirmationUrl = x.confirmationUrl
            this.enableBatching = x.enableBatching
            // headers is assigned by reference, so the copy and its source share one list object.
            this.headers = x.headers
            this.url = x.url
        }

        // Runs the url check in the constructor. Invoke and copy call this after their block has
        // set the fields.
        @PublishedApi
        internal fun build(): HttpAction = HttpAction(this)

        internal fun correctErrors(): Builder {
            // Only url is patched, since it is the one field the constructor rejects when null.
            // The nullable fields are left as they are.
            if (url == null) url = ""
            return this
        }
    }
}
