/*
 * Holds one optional statistics value as an immutable result object that is only made through its
 * nested builder. Invoke runs a configuration block on a fresh builder and then builds. Copy first
 * fills a builder from an existing instance, so the original never changes. Equality and hashing
 * rely solely on that single field.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStatisticsResponse private constructor(builder: Builder) {
    public val statistics: Statistics? = builder.statistics

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetStatisticsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetStatisticsResponse(")
        append("statistics=$statistics")
        append(")")
    }

    override fun hashCode(): Int {
        // With statistics null the hash is 0; otherwise it is the field's own hash.
        var result = statistics?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetStatisticsResponse

        if (statistics != other.statistics) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetStatisticsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var statistics: Statistics? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetStatisticsResponse) : this() {
            this.statistics = x.statistics
        }

        @PublishedApi
        internal fun build(): GetStatisticsResponse = GetStatisticsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
