/*
 * Holds one page of thing-principal objects and a continuation token as an immutable value. A
 * Builder collects the fields, build() fixes them into a new instance, and copy() starts a Builder
 * from an existing instance. Both fields are nullable, and no check runs at build time.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListThingPrincipalsV2Response private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val thingPrincipalObjects: List<ThingPrincipalObject>? = builder.thingPrincipalObjects

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListThingPrincipalsV2Response = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListThingPrincipalsV2Response(")
        append("nextToken=$nextToken,")
        append("thingPrincipalObjects=$thingPrincipalObjects")
        append(")")
    }

    /**
     * With nextToken null and an empty list, the result is 31*0 plus the empty list's hash of 1,
     * which gives 1.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (thingPrincipalObjects?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another ListThingPrincipalsV2Response can be
        // equal. A null other also fails at this check.
        if (javaClass != other?.javaClass) return false

        other as ListThingPrincipalsV2Response

        if (nextToken != other.nextToken) return false
        if (thingPrincipalObjects != other.thingPrincipalObjects) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListThingPrincipalsV2Response = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var thingPrincipalObjects: List<ThingPrincipalObject>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListThingPrincipalsV2Response) : this() {
            this.nextToken = x.nextToken
            this.thingPrincipalObjects = x.thingPrincipalObjects
        }

        @PublishedApi
        internal fun build(): ListThingPrincipalsV2Response = ListThingPrincipalsV2Response(this)

        // Returns the Builder untouched because no field is required.
        internal fun correctErrors(): Builder = this
    }
}
