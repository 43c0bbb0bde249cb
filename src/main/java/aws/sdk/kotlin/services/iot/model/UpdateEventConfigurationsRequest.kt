/*
 * Holds one optional map from event type to configuration, built through a DSL Builder. invoke
 * applies a block to a new Builder, copy first fills a Builder from an existing instance, and
 * build hands the Builder to the private constructor, which reads its map once.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>The event configurations. </p>
 */
public class UpdateEventConfigurationsRequest private constructor(builder: Builder) {
    /**
     * <p>The new event configuration values.</p>
     */
    public val eventConfigurations: Map<EventType, Configuration>? = builder.eventConfigurations
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEventConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEventConfigurationsRequest(")
        append("eventConfigurations=$eventConfigurations")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map yields 0, and so does an empty map, since a map's hash is the sum of its
        // entry hashes; equals still tells the two apart.
        var result = eventConfigurations?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEventConfigurationsRequest

        // Map equality compares entries regardless of order, while null equals only null, so a
        // null map and an empty map differ.
        if (eventConfigurations != other.eventConfigurations) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateEventConfigurationsRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * <p>The new event configuration values.</p>
         */
        public var eventConfigurations: Map<EventType, Configuration>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateEventConfigurationsRequest) : this() {
            // Only the reference is assigned, so the new Builder and the source instance point at
            // the same map object.
            this.eventConfigurations = x.eventConfigurations
        }

        @PublishedApi
        internal fun build(): UpdateEventConfigurationsRequest = UpdateEventConfigurationsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
