/*
 * An immutable request describing a statistics query: an index name, a query string, its version
 * and an aggregation field, all of them optional. Callers build it with the companion's invoke
 * block, or derive a changed request with copy, which copies every field into a fresh Builder
 * before the block runs. All four properties take part in equality, hashing and toString, so two
 * requests with the same values are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetStatisticsRequest private constructor(builder: Builder) {
    /**
     * The aggregation field.
     */
    public val aggregationField: kotlin.String? = builder.aggregationField
    /**
     * The name of the index to search.
     */
    public val indexName: kotlin.String? = builder.indexName
    /**
     * The query used to search.
     */
    public val queryString: kotlin.String? = builder.queryString
    /**
     * The version of the query used to search.
     */
    public val queryVersion: kotlin.String? = builder.queryVersion

    override fun toString(): String = buildString {
        append("GetStatisticsRequest(")
        append("aggregationField=$aggregationField,")
        append("indexName=$indexName,")
        append("queryString=$queryString,")
        append("queryVersion=$queryVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Null properties contribute 0, so, for example, when only queryVersion is set, the first
        // three steps leave 0 and the result is exactly queryVersion.hashCode().
        var result = aggregationField?.hashCode() ?: 0
        result = 31 * result + (indexName?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (queryVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument, or an object of any other class, returns false before the cast below
        // runs.
        if (other == null || this::class != other::class) return false

        other as GetStatisticsRequest

        if (aggregationField != other.aggregationField) return false
        if (indexName != other.indexName) return false
        if (queryString != other.queryString) return false
        if (queryVersion != other.queryVersion) return false

        return true
    }

    @Suppress("NAME_SHADOWING")
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetStatisticsRequest = Builder(this).apply(block).build()

    public companion object {
        // Fields the block leaves unassigned stay null in the built request.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetStatisticsRequest = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var aggregationField: kotlin.String? = null
        public var indexName: kotlin.String? = null
        public var queryString: kotlin.String? = null
        public var queryVersion: kotlin.String? = null

        @PublishedApi @Suppress("NAME_SHADOWING")
        internal constructor(x: GetStatisticsRequest) : this() {this.aggregationField = x.aggregationField
            this.indexName = x.indexName
            this.queryString = x.queryString
            this.queryVersion = x.queryVersion
            }

        @PublishedApi
        internal fun build(): GetStatisticsRequest = GetStatisticsRequest(this)

        /**
         * No correction is applied; the builder comes back exactly as it was.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
