/*
 * Wraps a single optional stream id in an immutable request. It is created by applying a caller
 * block to a Builder through invoke, or to a pre-filled Builder through copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteStreamRequest private constructor(builder: Builder) {
    public val streamId: String? = builder.streamId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteStreamRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteStreamRequest(")
        append("streamId=$streamId")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the id's own hash, or 0 when no id was set.
        var result = streamId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteStreamRequest

        if (streamId != other.streamId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var streamId: String? = null

        @PublishedApi
        internal constructor()

        // Copies x's id, so copy keeps it unless the block assigns a new value, including null.
        @PublishedApi
        internal constructor(x: DeleteStreamRequest) : this() {
            this.streamId = x.streamId
        }

        @PublishedApi
        internal fun build(): DeleteStreamRequest = DeleteStreamRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
