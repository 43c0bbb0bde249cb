/*
 * Holds a timestamp as a required value string plus an optional unit string, built through a
 * Builder. The build() call fails with IllegalArgumentException when value is null, unless
 * correctErrors has first set it to an empty string.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LocationTimestamp private constructor(builder: Builder) {
    /**
     * Neither string gets a format check; both are stored as given.
     */
    public val unit: String? = builder.unit
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LocationTimestamp = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LocationTimestamp(")
        append("unit=$unit,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = unit?.hashCode() ?: 0
        // For example, with unit null the result is 31*0 plus the value's hash, so it equals the
        // hash of the value string alone.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationTimestamp

        if (unit != other.unit) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Starts from the current unit and value, so a block that changes only unit still produces a
     * valid timestamp.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LocationTimestamp = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var unit: String? = null

        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LocationTimestamp) : this() {
            this.unit = x.unit
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): LocationTimestamp = LocationTimestamp(this)

        internal fun correctErrors(): Builder {
            if (value == null) value = ""
            return this
        }
    }
}
