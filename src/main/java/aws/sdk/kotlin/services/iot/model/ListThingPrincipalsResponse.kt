/*
 * Carries one page of principal strings plus a continuation token as an immutable value. It is
 * built by running a lambda on a Builder and then calling build(). Both fields may be null, and
 * equals, hashCode and toString each cover nextToken first and then principals.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThingPrincipalsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val principals: List<String>? = builder.principals

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListThingPrincipalsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingPrincipalsResponse(")
        append("nextToken=$nextToken,")
        append("principals=$principals")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // List hashing works element by element, so two responses with equal principal lists in
        // the same order hash alike. A null list adds 0.
        result = 31 * result + (principals?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListThingPrincipalsResponse

        if (nextToken != other.nextToken) return false
        if (principals != other.principals) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListThingPrincipalsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var principals: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingPrincipalsResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference, so copy() shares the list with the source instead
            // of duplicating it.
            this.principals = x.principals
        }

        @PublishedApi
        internal fun build(): ListThingPrincipalsResponse = ListThingPrincipalsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
