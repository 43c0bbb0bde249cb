/*
 * Holds the fields returned after a dimension update: ARN, name, string values, type and two
 * Instant timestamps. Values enter only through the builder lambda given to invoke or copy. build
 * passes the builder to the private constructor, which reads each field once, so later changes to
 * the builder do not reach a built object. equals, hashCode and toString all walk the six fields
 * in the same declared order, and any field may be null.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class UpdateDimensionResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val creationDate: Instant? = builder.creationDate
    public val lastModifiedDate: Instant? = builder.lastModifiedDate
    public val name: String? = builder.name
    public val stringValues: List<String>? = builder.stringValues
    public val type: DimensionType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDimensionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDimensionResponse(")
        append("arn=$arn,")
        append("creationDate=$creationDate,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("name=$name,")
        append("stringValues=$stringValues,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds each field in declaration order as result = 31 * result + hash, counting null as 0;
     * Int arithmetic wraps on overflow. With only type set, the result is just type's hash,
     * because the earlier zeros stay zero.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stringValues?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a null other or any other type returns false before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        other as UpdateDimensionResponse

        if (arn != other.arn) return false
        if (creationDate != other.creationDate) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (name != other.name) return false
        if (stringValues != other.stringValues) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateDimensionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null

        public var creationDate: Instant? = null

        public var lastModifiedDate: Instant? = null

        public var name: String? = null

        public var stringValues: List<String>? = null

        public var type: DimensionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDimensionResponse) : this() {
            this.arn = x.arn
            this.creationDate = x.creationDate
            this.lastModifiedDate = x.lastModifiedDate
            this.name = x.name
            this.stringValues = x.stringValues
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): UpdateDimensionResponse = UpdateDimensionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
