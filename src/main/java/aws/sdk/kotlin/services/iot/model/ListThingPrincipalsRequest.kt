/*
 * Holds the three optional inputs of a thing-principals listing call as an immutable value built
 * through a mutable Builder. Callers fill a Builder inside a lambda, through invoke or copy, and
 * build() takes a snapshot of its fields into a new instance, so later changes to the Builder do
 * not reach that instance. Equality, hashing and text form all use maxResults, nextToken and
 * thingName, in that order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThingPrincipalsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val thingName: String? = builder.thingName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListThingPrincipalsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingPrincipalsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("thingName=$thingName")
        append(")")
    }

    /**
     * Folds the fields with a factor of 31, and a null field counts as 0. With maxResults 2 and
     * both strings null, the steps give 2, then 62, then 1922.
     */
    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListThingPrincipalsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (thingName != other.thingName) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the block only needs to set the fields it changes.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListThingPrincipalsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var thingName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingPrincipalsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.thingName = x.thingName
        }

        @PublishedApi
        internal fun build(): ListThingPrincipalsRequest = ListThingPrincipalsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
