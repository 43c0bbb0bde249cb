/*
 * Summarises an update using a creation Instant plus an ARN string and an id string, all read from
 * a Builder when the private constructor runs. invoke and copy differ only in whether the Builder
 * starts empty or seeded with an existing summary's fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class OtaUpdateSummary private constructor(builder: Builder) {
    /**
     * creationDate uses the runtime Instant type. equals and hashCode defer to Instant's own
     * equals and hashCode.
     */
    public val creationDate: Instant? = builder.creationDate
    public val otaUpdateArn: String? = builder.otaUpdateArn
    public val otaUpdateId: String? = builder.otaUpdateId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OtaUpdateSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OtaUpdateSummary(")
        append("creationDate=$creationDate,")
        append("otaUpdateArn=$otaUpdateArn,")
        append("otaUpdateId=$otaUpdateId")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with no creationDate, otaUpdateArn "a" and otaUpdateId "b", the result is (0 *
        // 31 + 97) * 31 + 98 = 3105.
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (otaUpdateArn?.hashCode() ?: 0)
        result = 31 * result + (otaUpdateId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OtaUpdateSummary

        if (creationDate != other.creationDate) return false
        if (otaUpdateArn != other.otaUpdateArn) return false
        if (otaUpdateId != other.otaUpdateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OtaUpdateSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null

        public var otaUpdateArn: String? = null

        public var otaUpdateId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OtaUpdateSummary) : this() {
            this.creationDate = x.creationDate
            this.otaUpdateArn = x.otaUpdateArn
            this.otaUpdateId = x.otaUpdateId
        }

        // Fields not set in the DSL block stay null. build performs no validation, and
        // correctErrors returns the Builder unchanged.
        @PublishedApi
        internal fun build(): OtaUpdateSummary = OtaUpdateSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
