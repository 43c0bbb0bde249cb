/*
 * Describes a paged request by a maximum result count, a continuation token and a security profile
 * name, all optional. The companion invoke applies a configuration block to a new Builder and
 * builds it. copy starts a Builder from this instance's values before applying the block. Equality
 * and hashing cover all three fields, so two requests holding the same values compare equal and
 * hash alike.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetBehaviorModelTrainingSummariesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to be returned per request
     */
    val maxResults: Int? = builder.maxResults
    /**
     * The token for the next set of results
     */
    val nextToken: String? = builder.nextToken
    /**
     * The name of the security profile
     */
    val securityProfileName: String? = builder.securityProfileName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetBehaviorModelTrainingSummariesRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GetBehaviorModelTrainingSummariesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("securityProfileName=$securityProfileName")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int count serves as its own starting hash, with null mapped to 0. For example,
        // maxResults 5 with both strings null gives 5, then 31 * 5 = 155, then 31 * 155 = 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or an object of any other type is never
        // equal to this request.
        if (javaClass != other?.javaClass) return false

        other as GetBehaviorModelTrainingSummariesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (securityProfileName != other.securityProfileName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetBehaviorModelTrainingSummariesRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * The maximum number of results to be returned per request
         */
        var maxResults: Int? = null
        /**
         * The token for the next set of results
         */
        var nextToken: String? = null
        /**
         * The name of the security profile
         */
        var securityProfileName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetBehaviorModelTrainingSummariesRequest) : this() {
            // Carries every field over, so a copy whose block sets nothing equals the original.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.securityProfileName = x.securityProfileName
        }
        @PublishedApi
        internal fun build(): GetBehaviorModelTrainingSummariesRequest = GetBehaviorModelTrainingSummariesRequest(this)
        /**
         * The body is empty, so this returns the Builder with every value unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
