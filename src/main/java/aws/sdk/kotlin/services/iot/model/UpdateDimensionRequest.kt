/*
 * Carries a dimension name and its list of string values as a request object, created by applying
 * a builder lambda through invoke or copy. Both fields stay nullable, nothing is checked when
 * build runs, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDimensionRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val stringValues: List<String>? = builder.stringValues

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDimensionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDimensionRequest(")
        append("name=$name,")
        append("stringValues=$stringValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Combines the two hashes as 31 * h(name) + h(stringValues), using 0 for null. With both
        // fields null the result is 0.
        result = 31 * result + (stringValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateDimensionRequest

        if (name != other.name) return false
        if (stringValues != other.stringValues) return false

        return true
    }

    /**
     * copy starts from a builder that holds the same list reference, so the new object shares the
     * list unless the block assigns another one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateDimensionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var stringValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDimensionRequest) : this() {
            this.name = x.name
            this.stringValues = x.stringValues
        }

        @PublishedApi
        internal fun build(): UpdateDimensionRequest = UpdateDimensionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
