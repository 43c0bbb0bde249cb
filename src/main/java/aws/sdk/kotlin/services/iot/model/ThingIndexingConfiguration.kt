/*
 * Describes thing indexing settings, where thingIndexingMode is required and every other field is
 * optional. The private constructor enforces that rule with requireNotNull. So build, invoke and
 * copy all throw IllegalArgumentException when the builder still holds null for the mode.
 * correctErrors offers a lenient path: called before build, it fills a missing mode with an
 * SdkUnknown placeholder so construction succeeds.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ThingIndexingConfiguration private constructor(builder: Builder) {
    public val customFields: List<Field>? = builder.customFields
    public val deviceDefenderIndexingMode: DeviceDefenderIndexingMode? = builder.deviceDefenderIndexingMode
    public val filter: IndexingFilter? = builder.filter
    public val managedFields: List<Field>? = builder.managedFields
    public val namedShadowIndexingMode: NamedShadowIndexingMode? = builder.namedShadowIndexingMode
    public val thingConnectivityIndexingMode: ThingConnectivityIndexingMode? = builder.thingConnectivityIndexingMode
    /**
     * Throws IllegalArgumentException with the quoted message if the builder left
     * thingIndexingMode null. This is the only required field in the file.
     */
    public val thingIndexingMode: ThingIndexingMode = requireNotNull(builder.thingIndexingMode) { "A non-null value must be provided for thingIndexingMode" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingIndexingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingIndexingConfiguration(")
        append("customFields=$customFields,")
        append("deviceDefenderIndexingMode=$deviceDefenderIndexingMode,")
        append("filter=$filter,")
        append("managedFields=$managedFields,")
        append("namedShadowIndexingMode=$namedShadowIndexingMode,")
        append("thingConnectivityIndexingMode=$thingConnectivityIndexingMode,")
        append("thingIndexingMode=$thingIndexingMode")
        append(")")
    }

    /**
     * Builds the hash from seven fields with multiplier 31, using 0 for null fields. The last step
     * adds the mode's hash, which is always present because the constructor rejects a null mode.
     */
    override fun hashCode(): Int {
        var result = customFields?.hashCode() ?: 0
        result = 31 * result + (deviceDefenderIndexingMode?.hashCode() ?: 0)
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + (managedFields?.hashCode() ?: 0)
        result = 31 * result + (namedShadowIndexingMode?.hashCode() ?: 0)
        result = 31 * result + (thingConnectivityIndexingMode?.hashCode() ?: 0)
        result = 31 * result + (thingIndexingMode?.hashCode() ?: 0)
        return result
    }

    /**
     * Two configurations are equal only when they share a class and all seven fields match,
     * including the required mode compared by value. Two SdkUnknown modes with the same string are
     * equal, since SdkUnknown is a data class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingIndexingConfiguration

        if (customFields != other.customFields) return false
        if (deviceDefenderIndexingMode != other.deviceDefenderIndexingMode) return false
        if (filter != other.filter) return false
        if (managedFields != other.managedFields) return false
        if (namedShadowIndexingMode != other.namedShadowIndexingMode) return false
        if (thingConnectivityIndexingMode != other.thingConnectivityIndexingMode) return false
        if (thingIndexingMode != other.thingIndexingMode) return false

        return true
    }

    /**
     * A copy keeps the source's non-null mode unless the block sets it to null, in which case
     * build throws.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ThingIndexingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var customFields: List<Field>? = null

        public var deviceDefenderIndexingMode: DeviceDefenderIndexingMode? = null

        public var filter: IndexingFilter? = null

        public var managedFields: List<Field>? = null

        public var namedShadowIndexingMode: NamedShadowIndexingMode? = null

        public var thingConnectivityIndexingMode: ThingConnectivityIndexingMode? = null

        // This field is nullable so a builder can start empty. build rejects it if it is still
        // null.
        public var thingIndexingMode: ThingIndexingMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThingIndexingConfiguration) : this() {
            this.customFields = x.customFields
            this.deviceDefenderIndexingMode = x.deviceDefenderIndexingMode
            this.filter = x.filter
            this.managedFields = x.managedFields
            this.namedShadowIndexingMode = x.namedShadowIndexingMode
            this.thingConnectivityIndexingMode = x.thingConnectivityIndexingMode
            this.thingIndexingMode = x.thingIndexingMode
        }

        @PublishedApi
        internal fun build(): ThingIndexingConfiguration = ThingIndexingConfiguration(this)

        // Puts SdkUnknown("no value provided") into a missing thingIndexingMode and leaves a set
        // value alone, so a later build cannot fail on that field. Returns the same builder for
        // chaining.
        internal fun correctErrors(): Builder {
            if (thingIndexingMode == null) thingIndexingMode = ThingIndexingMode.SdkUnknown("no value provided")
            return this
        }
    }
}
