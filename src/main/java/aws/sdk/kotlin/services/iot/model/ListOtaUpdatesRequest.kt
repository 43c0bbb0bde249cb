/*
 * Represents the three optional filters of an OTA update listing: maxResults, nextToken and an
 * OtaUpdateStatus. The object is immutable and can only be created through Builder.build(), which
 * feeds the private constructor. Callers reach build() through the companion invoke, starting from
 * nulls, or through copy, starting from this object's values.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListOtaUpdatesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val otaUpdateStatus: OtaUpdateStatus? = builder.otaUpdateStatus

    public companion object {
        /**
         * Each property set in the block ends up in the request; the rest remain null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListOtaUpdatesRequest = Builder().apply(block).build()
    }

    /**
     * Prints null for unset fields, and the status appears through its own toString.
     */
    override fun toString(): String = buildString {
        append("ListOtaUpdatesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("otaUpdateStatus=$otaUpdateStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with 31 as multiplier and 0 for null. For example,
        // maxResults 2 with the other two null gives 2, then 62, then 1922.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (otaUpdateStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListOtaUpdatesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        // The status is compared with !=, which in Kotlin calls equals on the OtaUpdateStatus
        // value.
        if (otaUpdateStatus != other.otaUpdateStatus) return false

        return true
    }

    /**
     * The block runs on a pre-filled Builder, so calling copy() with no block yields an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListOtaUpdatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var otaUpdateStatus: OtaUpdateStatus? = null

        @PublishedApi
        internal constructor()

        // Copies all three fields; it is @PublishedApi because inline public code calls it.
        @PublishedApi
        internal constructor(x: ListOtaUpdatesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.otaUpdateStatus = x.otaUpdateStatus
        }

        @PublishedApi
        internal fun build(): ListOtaUpdatesRequest = ListOtaUpdatesRequest(this)

        // Returns this Builder with every field as it was.
        internal fun correctErrors(): Builder = this
    }
}
