/*
 * Holds the optional JSON attribute payload and the description of a thing group, and is built
 * only through Builder via the companion invoke or copy. copy starts the Builder from an existing
 * instance, so the caller block changes only the fields it sets. equals, hashCode and toString
 * cover both fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Thing group properties.
 */
class ThingGroupProperties private constructor(builder: Builder) {
    /**
     * The thing group attributes in JSON format.
     */
    val attributePayload: AttributePayload? = builder.attributePayload

    /**
     * The thing group description.
     */
    val thingGroupDescription: String? = builder.thingGroupDescription

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ThingGroupProperties = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingGroupProperties(")
        append("attributePayload=$attributePayload,")
        append("thingGroupDescription=$thingGroupDescription")
        append(")")
    }

    /**
     * A null field counts as 0; for example, with only the description set the result is 31 * 0
     * plus the description's hash, which is just the description's hash.
     */
    override fun hashCode(): Int {
        var result = attributePayload?.hashCode() ?: 0
        result = 31 * result + (thingGroupDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingGroupProperties

        if (attributePayload != other.attributePayload) return false
        if (thingGroupDescription != other.thingGroupDescription) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ThingGroupProperties = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The thing group attributes in JSON format.
         */
        var attributePayload: AttributePayload? = null

        /**
         * The thing group description.
         */
        var thingGroupDescription: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThingGroupProperties) : this() {
            this.attributePayload = x.attributePayload
            this.thingGroupDescription = x.thingGroupDescription
        }

        @PublishedApi
        internal fun build(): ThingGroupProperties = ThingGroupProperties(this)

        // Nested builder form: builds an AttributePayload from the block through its invoke and
        // replaces any payload set earlier.
        fun attributePayload(block: AttributePayload.Builder.() -> Unit) {
            this.attributePayload = AttributePayload.invoke(block)
        }

        // Neither field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
