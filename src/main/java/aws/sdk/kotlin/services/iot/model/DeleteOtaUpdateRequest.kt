/*
 * Describes an OTA update deletion with two optional boolean flags and an optional update id,
 * captured once from a Builder into read-only properties. invoke fills a fresh Builder through the
 * caller's block, and copy does the same starting from this request's values. equals and hashCode
 * treat all three fields, nulls included, as part of the value.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteOtaUpdateRequest private constructor(builder: Builder) {
    public val deleteStream: Boolean? = builder.deleteStream
    public val forceDeleteAwsJob: Boolean? = builder.forceDeleteAwsJob
    public val otaUpdateId: String? = builder.otaUpdateId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteOtaUpdateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteOtaUpdateRequest(")
        append("deleteStream=$deleteStream,")
        append("forceDeleteAwsJob=$forceDeleteAwsJob,")
        append("otaUpdateId=$otaUpdateId")
        append(")")
    }

    override fun hashCode(): Int {
        // Each Boolean contributes 1231 for true, 1237 for false or 0 for null. For example,
        // deleteStream false, forceDeleteAwsJob true and a null id give (1237*31+1231)*31 =
        // 1226918.
        var result = deleteStream?.hashCode() ?: 0
        result = 31 * result + (forceDeleteAwsJob?.hashCode() ?: 0)
        result = 31 * result + (otaUpdateId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteOtaUpdateRequest

        // A null flag differs from an explicit false here, so those two requests compare unequal.
        if (deleteStream != other.deleteStream) return false
        if (forceDeleteAwsJob != other.forceDeleteAwsJob) return false
        if (otaUpdateId != other.otaUpdateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteOtaUpdateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deleteStream: Boolean? = null

        public var forceDeleteAwsJob: Boolean? = null

        public var otaUpdateId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteOtaUpdateRequest) : this() {
            this.deleteStream = x.deleteStream
            this.forceDeleteAwsJob = x.forceDeleteAwsJob
            this.otaUpdateId = x.otaUpdateId
        }

        @PublishedApi
        internal fun build(): DeleteOtaUpdateRequest = DeleteOtaUpdateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
