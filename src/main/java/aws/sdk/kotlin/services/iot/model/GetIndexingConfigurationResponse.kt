/*
 * Holds an immutable response with two optional indexing configurations, one for thing groups and
 * one for things, set through the nested Builder. Instances come from the companion invoke or from
 * copy, which seeds a Builder from an existing response. Each applies the caller's block, and then
 * build copies both builder fields into read-only properties. Inside the block, either field can
 * be assigned directly or filled through a nested builder block. equals, hashCode and toString all
 * use both fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetIndexingConfigurationResponse private constructor(builder: Builder) {
    /**
     * The index configuration.
     */
    val thingGroupIndexingConfiguration: ThingGroupIndexingConfiguration? =
        builder.thingGroupIndexingConfiguration
    /**
     * The index configuration.
     */
    val thingIndexingConfiguration: ThingIndexingConfiguration? = builder.thingIndexingConfiguration
    override fun toString(): String = buildString {
        append("GetIndexingConfigurationResponse(")
        append("thingGroupIndexingConfiguration=$thingGroupIndexingConfiguration,")
        append("thingIndexingConfiguration=$thingIndexingConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = thingGroupIndexingConfiguration?.hashCode() ?: 0
        // Combines the hashes as 31 * first + second. For example, group hash 2 and thing hash 5
        // give 31*2+5 = 67, while swapped they give 31*5+2 = 157, so field order matters.
        result = 31 * result + (thingIndexingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetIndexingConfigurationResponse

        if (thingGroupIndexingConfiguration != other.thingGroupIndexingConfiguration) return false
        if (thingIndexingConfiguration != other.thingIndexingConfiguration) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetIndexingConfigurationResponse = Builder(this).apply(block).build()
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetIndexingConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The index configuration.
         */
        var thingGroupIndexingConfiguration: ThingGroupIndexingConfiguration? = null
        /**
         * The index configuration.
         */
        var thingIndexingConfiguration: ThingIndexingConfiguration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetIndexingConfigurationResponse) : this() {
            // Copies references only, so a copied response shares the same nested configuration
            // objects with the original.
            this.thingGroupIndexingConfiguration = x.thingGroupIndexingConfiguration
            this.thingIndexingConfiguration = x.thingIndexingConfiguration
        }

        @PublishedApi
        internal fun build(): GetIndexingConfigurationResponse =
            GetIndexingConfigurationResponse(this)

        /**
         * The index configuration.
         */
        fun thingGroupIndexingConfiguration(block: ThingGroupIndexingConfiguration.Builder.() -> kotlin.Unit) {
            // Builds a new ThingGroupIndexingConfiguration from the block through the companion
            // reference. It replaces any value already held rather than merging with it.
            this.thingGroupIndexingConfiguration = awsSdkKotlinServicesIotModelThingGroupIndexingConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The index configuration.
         */
        fun thingIndexingConfiguration(block: ThingIndexingConfiguration.Builder.() -> kotlin.Unit) {
            // Like the group variant, it builds a fresh ThingIndexingConfiguration from the block
            // and overwrites any previous value.
            this.thingIndexingConfiguration = awsSdkKotlinServicesIotModelThingIndexingConfigurationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
