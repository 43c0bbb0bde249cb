/*
 * Bundles optional MQTT 5 settings, a list of searchable attribute names and a description for a
 * thing type. Instances come from invoke or copy, which run a block over a Builder before the
 * private constructor reads its three fields. The list is kept as the same reference the builder
 * held.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThingTypeProperties private constructor(builder: Builder) {
    public val mqtt5Configuration: Mqtt5Configuration? = builder.mqtt5Configuration
    public val searchableAttributes: List<String>? = builder.searchableAttributes
    public val thingTypeDescription: String? = builder.thingTypeDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingTypeProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingTypeProperties(")
        append("mqtt5Configuration=$mqtt5Configuration,")
        append("searchableAttributes=$searchableAttributes,")
        append("thingTypeDescription=$thingTypeDescription")
        append(")")
    }

    /**
     * Computes a three-field hash with multiplier 31 and 0 for null. An empty searchableAttributes
     * list hashes to 1. So when the other fields are null, an empty list gives 31 and a null list
     * gives 0.
     */
    override fun hashCode(): Int {
        var result = mqtt5Configuration?.hashCode() ?: 0
        result = 31 * result + (searchableAttributes?.hashCode() ?: 0)
        result = 31 * result + (thingTypeDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingTypeProperties

        // The list compares element by element in order, so the same names in a different order
        // make two properties unequal.
        if (mqtt5Configuration != other.mqtt5Configuration) return false
        if (searchableAttributes != other.searchableAttributes) return false
        if (thingTypeDescription != other.thingTypeDescription) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThingTypeProperties = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mqtt5Configuration: Mqtt5Configuration? = null

        public var searchableAttributes: List<String>? = null

        public var thingTypeDescription: String? = null

        @PublishedApi
        internal constructor()

        // Takes the source's list reference rather than making a new list.
        @PublishedApi
        internal constructor(x: ThingTypeProperties) : this() {
            this.mqtt5Configuration = x.mqtt5Configuration
            this.searchableAttributes = x.searchableAttributes
            this.thingTypeDescription = x.thingTypeDescription
        }

        @PublishedApi
        internal fun build(): ThingTypeProperties = ThingTypeProperties(this)

        internal fun correctErrors(): Builder = this
    }
}
