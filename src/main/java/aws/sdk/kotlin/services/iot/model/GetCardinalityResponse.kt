/*
 * Returns a single optional Int count in an immutable object that is built and copied through its
 * Builder.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCardinalityResponse private constructor(builder: Builder) {
    public val cardinality: Int? = builder.cardinality

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCardinalityResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCardinalityResponse(")
        append("cardinality=$cardinality")
        append(")")
    }

    /**
     * An Int hashes to itself, so cardinality 5 gives 5, while null gives 0, the same hash as
     * cardinality 0; equals still tells those two apart.
     */
    override fun hashCode(): Int {
        var result = cardinality?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetCardinalityResponse

        // Compares boxed Int? values by value, so two separately built responses with cardinality
        // 5 are equal.
        if (cardinality != other.cardinality) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCardinalityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cardinality: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCardinalityResponse) : this() {
            this.cardinality = x.cardinality
        }

        @PublishedApi
        internal fun build(): GetCardinalityResponse = GetCardinalityResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
