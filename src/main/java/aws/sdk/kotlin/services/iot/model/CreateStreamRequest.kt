package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStreamRequest private constructor(builder: Builder) {
    public val streamId: String? = builder.streamId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateStreamRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStreamRequest(")
        append("streamId=$streamId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = streamId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateStreamRequest

        if (streamId != other.streamId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateStreamRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var streamId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStreamRequest) : this() {
            this.streamId = x.streamId
        }

        @PublishedApi
        internal fun build(): CreateStreamRequest = CreateStreamRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
