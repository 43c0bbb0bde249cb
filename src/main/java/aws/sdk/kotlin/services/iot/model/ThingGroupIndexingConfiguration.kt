package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Thing group indexing configuration.
 */
class ThingGroupIndexingConfiguration private constructor(builder: Builder) {
    /**
     * A list of thing group fields to index. These fields must contain attributes or attribute keys. You can search
     * for attribute key names, or attribute values. Separate attribute keys and attribute values with a colon (for
     * example, `foo:bar`). You can also search by the built-in fields `thingGroupName`, `thingGroupId`,
     * `parentGroupNames`, or `parentGroupId`. Syntax for using the built-in fields is: `key:value`, `key=value`, or
     * `key>value`.
     */
    val customFields: List<Field>? = builder.customFields

    /**
     * Contains fields that are indexed and whose types are already known by the Fleet Indexing service. These fields
     * include `thingGroupName`, `thingGroupId`, `thingGroupDescription`, `parentGroupNames`, and `parentGroupId`.
     */
    val managedFields: List<Field>? = builder.managedFields

    /**
     * Thing group indexing mode.
     */
    val thingGroupIndexingMode: ThingGroupIndexingMode = requireNotNull(builder.thingGroupIndexingMode) { "A non-null value must be provided for thingGroupIndexingMode" }

    companion object {
        /**
         * Builds through the DSL block. It throws when the block leaves thingGroupIndexingMode
         * unset, because the constructor requires it.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ThingGroupIndexingConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingGroupIndexingConfiguration(")
        append("customFields=$customFields,")
        append("managedFields=$managedFields,")
        append("thingGroupIndexingMode=$thingGroupIndexingMode")
        append(")")
    }

    /**
     * Uses the 31-multiplier scheme in the same field order as equals, so equal instances hash
     * alike. A null list adds 0, and the mode is never null.
     */
    override fun hashCode(): Int {
        var result = customFields?.hashCode() ?: 0
        result = 31 * result + (managedFields?.hashCode() ?: 0)
        result = 31 * result + (thingGroupIndexingMode.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, not just an instance check.
        if (other == null || this::class != other::class) return false

        other as ThingGroupIndexingConfiguration

        if (customFields != other.customFields) return false
        if (managedFields != other.managedFields) return false
        if (thingGroupIndexingMode != other.thingGroupIndexingMode) return false

        return true
    }

    /**
     * The builder starts with this instance's field values, and the block overrides only what it
     * sets. The non-null mode check runs again in build.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ThingGroupIndexingConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * A list of thing group fields to index. These fields must contain attributes or attribute keys. You can search
         * for attribute key names, or attribute values. Separate attribute keys and attribute values with a colon (for
         * example, `foo:bar`). You can also search by the built-in fields `thingGroupName`, `thingGroupId`,
         * `parentGroupNames`, or `parentGroupId`. Syntax for using the built-in fields is: `key:value`, `key=value`, or
         * `key>value`.
         */
        var customFields: List<Field>? = null

        /**
         * Contains fields that are indexed and whose types are already known by the Fleet Indexing service. These fields
         * include `thingGroupName`, `thingGroupId`, `thingGroupDescription`, `parentGroupNames`, and `parentGroupId`.
         */
        var managedFields: List<Field>? = null

        /**
         * Thing group indexing mode.
         */
        var thingGroupIndexingMode: ThingGroupIndexingMode? = null

        @PublishedApi
        internal constructor()

        // Assigns the same list references rather than building new lists.
        @PublishedApi
        internal constructor(x: ThingGroupIndexingConfiguration) : this() {
            this.customFields = x.customFields
            this.managedFields = x.managedFields
            this.thingGroupIndexingMode = x.thingGroupIndexingMode
        }

        // requireNotNull throws IllegalArgumentException here if thingGroupIndexingMode is still
        // null.
        @PublishedApi
        internal fun build(): ThingGroupIndexingConfiguration = ThingGroupIndexingConfiguration(this)

        // Fills a missing mode with SdkUnknown("no value provided") so build cannot fail on it.
        // The optional lists stay null.
        internal fun correctErrors(): Builder {
            if (thingGroupIndexingMode == null) thingGroupIndexingMode = ThingGroupIndexingMode.SdkUnknown("no value provided")
            return this
        }
    }
}
