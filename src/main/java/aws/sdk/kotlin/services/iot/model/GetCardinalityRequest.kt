/*
 * Holds four optional inputs, namely an index name, query string, query version and aggregation
 * field, filled in through a Builder lambda. Values pass once from the Builder's vars to read-only
 * properties at build(). Nothing is required or validated, and equality and hashing run over all
 * four fields in declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCardinalityRequest private constructor(builder: Builder) {
    public val aggregationField: String? = builder.aggregationField
    public val indexName: String? = builder.indexName
    public val queryString: String? = builder.queryString
    public val queryVersion: String? = builder.queryVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCardinalityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCardinalityRequest(")
        append("aggregationField=$aggregationField,")
        append("indexName=$indexName,")
        append("queryString=$queryString,")
        append("queryVersion=$queryVersion")
        append(")")
    }

    /**
     * Example: only queryVersion = "a" gives 0, 0, 0, then 31 * 0 + 97 = 97; only aggregationField
     * = "a" gives 97 * 31 * 31 * 31 = 2889727.
     */
    override fun hashCode(): Int {
        var result = aggregationField?.hashCode() ?: 0
        result = 31 * result + (indexName?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (queryVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument gives null here, which never equals this class, so equals(null) returns
        // false before the cast is reached.
        if (javaClass != other?.javaClass) return false

        other as GetCardinalityRequest

        if (aggregationField != other.aggregationField) return false
        if (indexName != other.indexName) return false
        if (queryString != other.queryString) return false
        if (queryVersion != other.queryVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCardinalityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregationField: String? = null

        public var indexName: String? = null

        public var queryString: String? = null

        public var queryVersion: String? = null

        @PublishedApi
        internal constructor()

        // Copies all four properties for copy; a new property must be added here too, or copy
        // would drop it to null.
        @PublishedApi
        internal constructor(x: GetCardinalityRequest) : this() {
            this.aggregationField = x.aggregationField
            this.indexName = x.indexName
            this.queryString = x.queryString
            this.queryVersion = x.queryVersion
        }

        @PublishedApi
        internal fun build(): GetCardinalityRequest = GetCardinalityRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
