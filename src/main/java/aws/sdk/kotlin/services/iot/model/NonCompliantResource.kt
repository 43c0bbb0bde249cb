/*
 * Describes a resource with an optional string map, an identifier and a type, all taken from a
 * Builder at construction. invoke builds from an empty Builder, and copy builds from one seeded
 * with the current fields. equals, hashCode and toString each walk the three fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NonCompliantResource private constructor(builder: Builder) {
    /**
     * The map's key and value type is kotlin.String, which is the same type as the String used
     * elsewhere. The map is held by reference from the Builder.
     */
    public val additionalInfo: Map<kotlin.String, kotlin.String>? = builder.additionalInfo
    public val resourceIdentifier: ResourceIdentifier? = builder.resourceIdentifier
    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NonCompliantResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NonCompliantResource(")
        append("additionalInfo=$additionalInfo,")
        append("resourceIdentifier=$resourceIdentifier,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash example: if additionalInfo and resourceIdentifier are both null, the result is 31 *
        // 0 + resourceType's hash. Only resourceType then affects the result.
        var result = additionalInfo?.hashCode() ?: 0
        result = 31 * result + (resourceIdentifier?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NonCompliantResource

        // Map equality compares entries, so two maps with the same pairs inserted in a different
        // order still match.
        if (additionalInfo != other.additionalInfo) return false
        if (resourceIdentifier != other.resourceIdentifier) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NonCompliantResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalInfo: Map<kotlin.String, kotlin.String>? = null

        public var resourceIdentifier: ResourceIdentifier? = null

        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NonCompliantResource) : this() {
            this.additionalInfo = x.additionalInfo
            this.resourceIdentifier = x.resourceIdentifier
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): NonCompliantResource = NonCompliantResource(this)

        internal fun correctErrors(): Builder = this
    }
}
