/*
 * Combines an optional connectivity filter with two optional lists into an immutable value object
 * built through its builder. Nothing is required, so build never throws here and correctErrors
 * makes no changes. Lists are compared and hashed by their elements in order, so filters built
 * from lists with equal contents are equal.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IndexingFilter private constructor(builder: Builder) {
    public val connectivity: ConnectivityFilter? = builder.connectivity
    public val geoLocations: List<GeoLocationTarget>? = builder.geoLocations
    public val namedShadowNames: List<String>? = builder.namedShadowNames

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IndexingFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IndexingFilter(")
        append("connectivity=$connectivity,")
        append("geoLocations=$geoLocations,")
        append("namedShadowNames=$namedShadowNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = connectivity?.hashCode() ?: 0
        result = 31 * result + (geoLocations?.hashCode() ?: 0)
        // With all three fields null the hash is 0. With only namedShadowNames set to an empty
        // list it is 31 * (31 * 0 + 0) + 1 = 1, since an empty list hashes to 1.
        result = 31 * result + (namedShadowNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IndexingFilter

        if (connectivity != other.connectivity) return false
        if (geoLocations != other.geoLocations) return false
        if (namedShadowNames != other.namedShadowNames) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): IndexingFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var connectivity: ConnectivityFilter? = null

        public var geoLocations: List<GeoLocationTarget>? = null

        public var namedShadowNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IndexingFilter) : this() {
            this.connectivity = x.connectivity
            // Both lists are passed by reference, so a copy shares them with its source.
            this.geoLocations = x.geoLocations
            this.namedShadowNames = x.namedShadowNames
        }

        @PublishedApi
        internal fun build(): IndexingFilter = IndexingFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
