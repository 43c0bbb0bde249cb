/*
 * Describes one indexed thing: its attributes, connectivity, group names, identifiers and two raw
 * string fields, all optional. Callers build it through invoke with a DSL block, or derive a
 * changed version through copy. Both paths fill a Builder and pass it to the private constructor.
 * The nested connectivity value takes part in equality and hashing through its own equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are read-only. The attributes map and the thingGroupNames list are stored as the same
 * references the builder held.
 */
public class ThingDocument private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val connectivity: ThingConnectivity? = builder.connectivity
    public val deviceDefender: String? = builder.deviceDefender
    public val shadow: String? = builder.shadow
    public val thingGroupNames: List<String>? = builder.thingGroupNames
    public val thingId: String? = builder.thingId
    public val thingName: String? = builder.thingName
    public val thingTypeName: String? = builder.thingTypeName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingDocument = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingDocument(")
        append("attributes=$attributes,")
        append("connectivity=$connectivity,")
        append("deviceDefender=$deviceDefender,")
        append("shadow=$shadow,")
        append("thingGroupNames=$thingGroupNames,")
        append("thingId=$thingId,")
        append("thingName=$thingName,")
        append("thingTypeName=$thingTypeName")
        append(")")
    }

    /**
     * Combines field hashes as result = 31 * result + hash, with 0 for each null. For instance, a
     * document whose only set field is thingTypeName, with hash h, ends with hash h. Map and list
     * contents feed in through their own hashCode.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (connectivity?.hashCode() ?: 0)
        result = 31 * result + (deviceDefender?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (thingGroupNames?.hashCode() ?: 0)
        result = 31 * result + (thingId?.hashCode() ?: 0)
        result = 31 * result + (thingName?.hashCode() ?: 0)
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        return result
    }

    /**
     * The map, the list and the nested connectivity are compared with their own equals. So two
     * documents holding equal contents in separate collections are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingDocument

        if (attributes != other.attributes) return false
        if (connectivity != other.connectivity) return false
        if (deviceDefender != other.deviceDefender) return false
        if (shadow != other.shadow) return false
        if (thingGroupNames != other.thingGroupNames) return false
        if (thingId != other.thingId) return false
        if (thingName != other.thingName) return false
        if (thingTypeName != other.thingTypeName) return false

        return true
    }

    /**
     * Starts from a builder already filled with this instance's values, so the block only needs to
     * set the fields it changes. The original instance stays untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ThingDocument = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null

        public var connectivity: ThingConnectivity? = null

        public var deviceDefender: String? = null

        public var shadow: String? = null

        public var thingGroupNames: List<String>? = null

        public var thingId: String? = null

        public var thingName: String? = null

        public var thingTypeName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThingDocument) : this() {
            this.attributes = x.attributes
            this.connectivity = x.connectivity
            this.deviceDefender = x.deviceDefender
            this.shadow = x.shadow
            this.thingGroupNames = x.thingGroupNames
            this.thingId = x.thingId
            this.thingName = x.thingName
            this.thingTypeName = x.thingTypeName
        }

        @PublishedApi
        internal fun build(): ThingDocument = ThingDocument(this)

        // No field is required, so nothing needs filling and the builder is returned as is.
        internal fun correctErrors(): Builder = this
    }
}
