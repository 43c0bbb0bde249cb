/*
 * Carries one page of behavior model training summaries together with the token for fetching the
 * following page, both optional. It is built the same way as the request: the companion invoke
 * configures a fresh Builder, and copy seeds a Builder from this response and applies only the
 * block's changes.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetBehaviorModelTrainingSummariesResponse private constructor(builder: Builder) {
    /**
     * The token to retrieve the next set of results
     */
    val nextToken: String? = builder.nextToken
    /**
     * A list of behavior model training summaries
     */
    val summaries: List<BehaviorModelTrainingSummary>? = builder.summaries

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetBehaviorModelTrainingSummariesResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GetBehaviorModelTrainingSummariesResponse(")
        append("nextToken=$nextToken,")
        append("summaries=$summaries")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The list hash comes from the List's own hashCode, which depends on its elements and
        // their order, so responses with equal summaries in the same order hash alike.
        result = 31 * result + (summaries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetBehaviorModelTrainingSummariesResponse

        if (nextToken != other.nextToken) return false
        // List equality compares elements position by position, so the same summaries in a
        // different order make two responses unequal.
        if (summaries != other.summaries) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetBehaviorModelTrainingSummariesResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * The token to retrieve the next set of results
         */
        var nextToken: String? = null
        /**
         * A list of behavior model training summaries
         */
        var summaries: List<BehaviorModelTrainingSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetBehaviorModelTrainingSummariesResponse) : this() {
            this.nextToken = x.nextToken
            // Assigns the same list reference, so the copy and the original share one list object.
            this.summaries = x.summaries
        }
        @PublishedApi
        internal fun build(): GetBehaviorModelTrainingSummariesResponse = GetBehaviorModelTrainingSummariesResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
