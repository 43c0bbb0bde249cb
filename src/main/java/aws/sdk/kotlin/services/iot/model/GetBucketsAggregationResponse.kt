/*
 * Wraps an optional list of Bucket values; the property holds the same list reference the builder
 * had, and no copy is made here.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBucketsAggregationResponse private constructor(builder: Builder) {
    public val buckets: List<Bucket>? = builder.buckets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetBucketsAggregationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetBucketsAggregationResponse(")
        append("buckets=$buckets")
        append(")")
    }

    /**
     * Uses the list's own hash, or 0 when buckets is null; under the standard List contract an
     * empty list hashes to 1, so null and empty differ.
     */
    override fun hashCode(): Int {
        var result = buckets?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetBucketsAggregationResponse

        // List equality compares elements in order, so null and an empty list are not equal.
        if (buckets != other.buckets) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetBucketsAggregationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var buckets: List<Bucket>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetBucketsAggregationResponse) : this() {
            this.buckets = x.buckets
        }

        @PublishedApi
        internal fun build(): GetBucketsAggregationResponse = GetBucketsAggregationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
