/*
 * Carries a thing group's attributes, parent group names, description, id and name, each optional.
 * invoke and copy both run a block over a Builder and then build. The private constructor takes
 * every field from that builder in one pass. equals, hashCode and toString all walk the five
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThingGroupDocument private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val parentGroupNames: List<String>? = builder.parentGroupNames
    public val thingGroupDescription: String? = builder.thingGroupDescription
    public val thingGroupId: String? = builder.thingGroupId
    public val thingGroupName: String? = builder.thingGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingGroupDocument = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingGroupDocument(")
        append("attributes=$attributes,")
        append("parentGroupNames=$parentGroupNames,")
        append("thingGroupDescription=$thingGroupDescription,")
        append("thingGroupId=$thingGroupId,")
        append("thingGroupName=$thingGroupName")
        append(")")
    }

    /**
     * Hashes the five fields in order with multiplier 31 and 0 for null. For example, if only
     * thingGroupName is set to a value hashing to 7, the result is 7. The same value in attributes
     * alone would give 7 * 31^4 = 6464647, because four null steps follow it.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (parentGroupNames?.hashCode() ?: 0)
        result = 31 * result + (thingGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (thingGroupId?.hashCode() ?: 0)
        result = 31 * result + (thingGroupName?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks for the same class first, then compares field by field and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingGroupDocument

        if (attributes != other.attributes) return false
        if (parentGroupNames != other.parentGroupNames) return false
        if (thingGroupDescription != other.thingGroupDescription) return false
        if (thingGroupId != other.thingGroupId) return false
        if (thingGroupName != other.thingGroupName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThingGroupDocument = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null

        public var parentGroupNames: List<String>? = null

        public var thingGroupDescription: String? = null

        public var thingGroupId: String? = null

        public var thingGroupName: String? = null

        @PublishedApi
        internal constructor()

        // Copies the field references one by one. The list and map set here are the same objects
        // the source instance holds.
        @PublishedApi
        internal constructor(x: ThingGroupDocument) : this() {
            this.attributes = x.attributes
            this.parentGroupNames = x.parentGroupNames
            this.thingGroupDescription = x.thingGroupDescription
            this.thingGroupId = x.thingGroupId
            this.thingGroupName = x.thingGroupName
        }

        @PublishedApi
        internal fun build(): ThingGroupDocument = ThingGroupDocument(this)

        // Returns this unchanged, since none of the five fields is required.
        internal fun correctErrors(): Builder = this
    }
}
