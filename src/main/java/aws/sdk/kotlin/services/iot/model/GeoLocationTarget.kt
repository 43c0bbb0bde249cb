/*
 * Holds an immutable pair of an optional name and an optional order, created only through a
 * Builder. The companion invoke runs a configuration block on a fresh Builder and then calls
 * build. copy seeds a Builder from an existing instance, so the block only overrides the fields it
 * sets. The constructor reads each Builder property once, so changing the Builder afterwards does
 * not alter an object already built.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The representation of a geolocation target
 */
class GeoLocationTarget private constructor(builder: Builder) {
    /**
     * Geolocation to be used as the target
     */
    val name: String? = builder.name
    /**
     * The order of importance for a target
     */
    val order: TargetFieldOrder? = builder.order

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GeoLocationTarget = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("GeoLocationTarget(")
        append("name=$name,")
        append("order=$order")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two fields with the multiplier 31 and treats null as 0, so a null name and
        // a null order give a hash of 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any object of another type compares
        // unequal.
        if (javaClass != other?.javaClass) return false

        other as GeoLocationTarget

        if (name != other.name) return false
        if (order != other.order) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GeoLocationTarget {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @SdkDsl
    class Builder {
        /**
         * Geolocation to be used as the target
         */
        var name: String? = null
        /**
         * The order of importance for a target
         */
        var order: TargetFieldOrder? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GeoLocationTarget) : this() {
            this.name = x.name
            this.order = x.order
        }
        @PublishedApi
        internal fun build(): GeoLocationTarget = GeoLocationTarget(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
