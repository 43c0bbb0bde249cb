/*
 * Groups a thing type's ARN, name, metadata and properties, all optional. The metadata and
 * properties are themselves built model objects. Construction goes through invoke or copy into the
 * Builder and then the private constructor. Equality and hashing reach into the nested objects
 * through their own equals and hashCode, so two definitions match only when those nested values
 * match field by field.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThingTypeDefinition private constructor(builder: Builder) {
    public val thingTypeArn: String? = builder.thingTypeArn
    public val thingTypeMetadata: ThingTypeMetadata? = builder.thingTypeMetadata
    public val thingTypeName: String? = builder.thingTypeName
    public val thingTypeProperties: ThingTypeProperties? = builder.thingTypeProperties

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingTypeDefinition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingTypeDefinition(")
        append("thingTypeArn=$thingTypeArn,")
        append("thingTypeMetadata=$thingTypeMetadata,")
        append("thingTypeName=$thingTypeName,")
        append("thingTypeProperties=$thingTypeProperties")
        append(")")
    }

    /**
     * Hashes four fields in order, with 0 for each null. For example, a definition with only
     * thingTypeArn set to a string hashing to 3 gives 3 * 31^3 = 89373.
     */
    override fun hashCode(): Int {
        var result = thingTypeArn?.hashCode() ?: 0
        result = 31 * result + (thingTypeMetadata?.hashCode() ?: 0)
        result = 31 * result + (thingTypeName?.hashCode() ?: 0)
        result = 31 * result + (thingTypeProperties?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first unequal field. The nested metadata and properties use their own
     * value-based equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingTypeDefinition

        if (thingTypeArn != other.thingTypeArn) return false
        if (thingTypeMetadata != other.thingTypeMetadata) return false
        if (thingTypeName != other.thingTypeName) return false
        if (thingTypeProperties != other.thingTypeProperties) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThingTypeDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var thingTypeArn: String? = null

        public var thingTypeMetadata: ThingTypeMetadata? = null

        public var thingTypeName: String? = null

        public var thingTypeProperties: ThingTypeProperties? = null

        @PublishedApi
        internal constructor()

        // Copies the four references. The nested metadata and properties objects are shared with
        // the source rather than rebuilt.
        @PublishedApi
        internal constructor(x: ThingTypeDefinition) : this() {
            this.thingTypeArn = x.thingTypeArn
            this.thingTypeMetadata = x.thingTypeMetadata
            this.thingTypeName = x.thingTypeName
            this.thingTypeProperties = x.thingTypeProperties
        }

        @PublishedApi
        internal fun build(): ThingTypeDefinition = ThingTypeDefinition(this)

        internal fun correctErrors(): Builder = this
    }
}
