/*
 * Wraps the result of the second variant of the listing of things for a principal: a nullable
 * nextToken and a nullable list of PrincipalThingObject entries. Both are read once from the
 * Builder in the private constructor. Instances come only from build(), reached through invoke or
 * copy. equals and hashCode use the same two fields, so they stay consistent.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListPrincipalThingsV2Response private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val principalThingObjects: List<PrincipalThingObject>? = builder.principalThingObjects

    public companion object {
        /**
         * A new Builder starts with both fields null before the block runs.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListPrincipalThingsV2Response = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPrincipalThingsV2Response(")
        append("nextToken=$nextToken,")
        append("principalThingObjects=$principalThingObjects")
        append(")")
    }

    override fun hashCode(): Int {
        // The token hash is taken first and then folded with the list hash as 31*token plus list,
        // with 0 standing in for any null.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (principalThingObjects?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListPrincipalThingsV2Response

        if (nextToken != other.nextToken) return false
        // Lists match only when they hold equal objects in the same order.
        if (principalThingObjects != other.principalThingObjects) return false

        return true
    }

    /**
     * The entry list is passed by reference into the new Builder, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListPrincipalThingsV2Response = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var principalThingObjects: List<PrincipalThingObject>? = null

        @PublishedApi
        internal constructor()

        // Fills both Builder fields from x; it is @PublishedApi for use by the inline copy.
        @PublishedApi
        internal constructor(x: ListPrincipalThingsV2Response) : this() {
            this.nextToken = x.nextToken
            this.principalThingObjects = x.principalThingObjects
        }

        @PublishedApi
        internal fun build(): ListPrincipalThingsV2Response = ListPrincipalThingsV2Response(this)

        internal fun correctErrors(): Builder = this
    }
}
