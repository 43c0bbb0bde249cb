/*
 * Wraps the result of a domain-configuration listing: a nullable list of summaries and a nullable
 * nextMarker string, both fixed at construction. Instances come only from Builder.build(), reached
 * through the companion invoke or through copy. equals, hashCode and toString all cover the same
 * two fields, so two responses with equal lists and equal markers are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDomainConfigurationsResponse private constructor(builder: Builder) {
    public val domainConfigurations: List<DomainConfigurationSummary>? = builder.domainConfigurations
    public val nextMarker: String? = builder.nextMarker

    public companion object {
        /**
         * Builds a fresh response from an empty Builder; a block that sets nothing yields both
         * fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListDomainConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDomainConfigurationsResponse(")
        append("domainConfigurations=$domainConfigurations,")
        append("nextMarker=$nextMarker")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a response with both fields null hashes to 0, the same as one
        // whose list hash happens to be 0 and whose marker is null.
        var result = domainConfigurations?.hashCode() ?: 0
        result = 31 * result + (nextMarker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDomainConfigurationsResponse

        // Lists are compared with List.equals, element by element in order, so the same summaries
        // in a different order count as unequal.
        if (domainConfigurations != other.domainConfigurations) return false
        if (nextMarker != other.nextMarker) return false

        return true
    }

    /**
     * Builder(this) assigns the same list reference, so the copy and the original share one list
     * object unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListDomainConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainConfigurations: List<DomainConfigurationSummary>? = null

        public var nextMarker: String? = null

        @PublishedApi
        internal constructor()

        // Seeds every Builder field from x, which is what lets copy change only some of them.
        @PublishedApi
        internal constructor(x: ListDomainConfigurationsResponse) : this() {
            this.domainConfigurations = x.domainConfigurations
            this.nextMarker = x.nextMarker
        }

        @PublishedApi
        internal fun build(): ListDomainConfigurationsResponse = ListDomainConfigurationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
