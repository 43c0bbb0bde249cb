package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStreamResponse private constructor(builder: Builder) {
    public val streamInfo: StreamInfo? = builder.streamInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeStreamResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeStreamResponse(")
        append("streamInfo=$streamInfo")
        append(")")
    }

    override fun hashCode(): Int {
        var result = streamInfo?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeStreamResponse

        if (streamInfo != other.streamInfo) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var streamInfo: StreamInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStreamResponse) : this() {
            this.streamInfo = x.streamInfo
        }

        @PublishedApi
        internal fun build(): DescribeStreamResponse = DescribeStreamResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
