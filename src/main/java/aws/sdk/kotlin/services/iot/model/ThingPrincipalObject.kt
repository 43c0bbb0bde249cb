/*
 * Pairs an optional principal string with an optional ThingPrincipalType, built through invoke or
 * copy via a Builder. Equality and hashing use both fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThingPrincipalObject private constructor(builder: Builder) {
    public val principal: String? = builder.principal
    public val thingPrincipalType: ThingPrincipalType? = builder.thingPrincipalType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingPrincipalObject = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingPrincipalObject(")
        append("principal=$principal,")
        append("thingPrincipalType=$thingPrincipalType")
        append(")")
    }

    /**
     * With both fields null the hash is 0. With only thingPrincipalType set, the hash equals that
     * type's hash, since 31 * 0 adds nothing.
     */
    override fun hashCode(): Int {
        var result = principal?.hashCode() ?: 0
        result = 31 * result + (thingPrincipalType?.hashCode() ?: 0)
        return result
    }

    /**
     * Two objects match when both principal strings and both type values are equal. SdkUnknown
     * types compare by their wrapped string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingPrincipalObject

        if (principal != other.principal) return false
        if (thingPrincipalType != other.thingPrincipalType) return false

        return true
    }

    /**
     * The block runs on a builder already holding this object's two values, so setting one field
     * keeps the other.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ThingPrincipalObject = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var principal: String? = null

        public var thingPrincipalType: ThingPrincipalType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThingPrincipalObject) : this() {
            this.principal = x.principal
            this.thingPrincipalType = x.thingPrincipalType
        }

        @PublishedApi
        internal fun build(): ThingPrincipalObject = ThingPrincipalObject(this)

        internal fun correctErrors(): Builder = this
    }
}
