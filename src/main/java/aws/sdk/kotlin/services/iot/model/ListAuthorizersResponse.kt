/*
 * Carries a list of AuthorizerSummary entries and a nextMarker string as an immutable result
 * assembled through the nested Builder. The companion invoke and copy both go through
 * Builder.build, which is the only caller of the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAuthorizersResponse private constructor(builder: Builder) {
    public val authorizers: List<AuthorizerSummary>? = builder.authorizers
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAuthorizersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAuthorizersResponse(")
        // Prints the list using its own toString, so a long authorizers list makes a long string;
        // null fields print as null.
        append("authorizers=$authorizers,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        var result = authorizers?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListAuthorizersResponse

        if (authorizers != other.authorizers) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListAuthorizersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizers: List<AuthorizerSummary>? = null

        public var nextMarker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListAuthorizersResponse) : this() {
            this.authorizers = x.authorizers
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListAuthorizersResponse = ListAuthorizersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
