/*
 * Holds the result of an OTA update listing: a nullable nextToken and a nullable list of update
 * summaries. Both are read once from the Builder in the private constructor. A Builder is reached
 * through invoke for a new value or copy for a modified one, and build() is the only path to an
 * instance.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListOtaUpdatesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val otaUpdates: List<OtaUpdateSummary>? = builder.otaUpdates

    public companion object {
        /**
         * Starts with nextToken and otaUpdates both null and applies the caller's block before
         * building.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListOtaUpdatesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListOtaUpdatesResponse(")
        append("nextToken=$nextToken,")
        append("otaUpdates=$otaUpdates")
        append(")")
    }

    override fun hashCode(): Int {
        // Here nextToken is hashed first, then combined with the list as 31*result plus the list
        // hash, or plus 0 when the list is null.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (otaUpdates?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListOtaUpdatesResponse

        if (nextToken != other.nextToken) return false
        // Two responses with the same token but differently ordered lists are not equal, since
        // List.equals compares by position.
        if (otaUpdates != other.otaUpdates) return false

        return true
    }

    /**
     * Reuses the existing list reference unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListOtaUpdatesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var otaUpdates: List<OtaUpdateSummary>? = null

        @PublishedApi
        internal constructor()

        // Seeds the Builder from x so copy keeps any field the block leaves alone.
        @PublishedApi
        internal constructor(x: ListOtaUpdatesResponse) : this() {
            this.nextToken = x.nextToken
            this.otaUpdates = x.otaUpdates
        }

        @PublishedApi
        internal fun build(): ListOtaUpdatesResponse = ListOtaUpdatesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
