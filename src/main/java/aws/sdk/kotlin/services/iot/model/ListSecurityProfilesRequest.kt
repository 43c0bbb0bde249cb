/*
 * Carries four optional inputs in an immutable value object that can only be made through its
 * Builder, via the companion invoke or via copy. Each field is read from the Builder once, at
 * construction, so later changes to that Builder do not reach an object already built. The member
 * functions compare, hash and print the fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSecurityProfilesRequest private constructor(builder: Builder) {
    val dimensionName: String? = builder.dimensionName
    val maxResults: Int? = builder.maxResults
    val metricName: String? = builder.metricName
    val nextToken: String? = builder.nextToken

    companion object {
        /**
         * No field is required: build neither validates nor fills defaults, so any combination of
         * null fields is accepted.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSecurityProfilesRequest(")
        append("dimensionName=$dimensionName,")
        append("maxResults=$maxResults,")
        append("metricName=$metricName,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dimensionName?.hashCode() ?: 0
        // With only maxResults = 5 set, the result is 31*(31*(31*0 + 5) + 0) + 0 = 4805.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (metricName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means an instance can equal only
        // another ListSecurityProfilesRequest, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListSecurityProfilesRequest

        if (dimensionName != other.dimensionName) return false
        if (maxResults != other.maxResults) return false
        if (metricName != other.metricName) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var dimensionName: String? = null
        var maxResults: Int? = null
        var metricName: String? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.ListSecurityProfilesRequest) : this() {
            this.dimensionName = x.dimensionName
            this.maxResults = x.maxResults
            this.metricName = x.metricName
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesRequest = ListSecurityProfilesRequest(this)
        // Returns this Builder as it is, without changing any field.
        internal fun correctErrors(): Builder = this
    }
}
