package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateStreamResponse private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val streamArn: String? = builder.streamArn
    public val streamId: String? = builder.streamId
    public val streamVersion: Int? = builder.streamVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateStreamResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateStreamResponse(")
        append("description=$description,")
        append("streamArn=$streamArn,")
        append("streamId=$streamId,")
        append("streamVersion=$streamVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (streamArn?.hashCode() ?: 0)
        result = 31 * result + (streamId?.hashCode() ?: 0)
        result = 31 * result + (streamVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateStreamResponse

        if (description != other.description) return false
        if (streamArn != other.streamArn) return false
        if (streamId != other.streamId) return false
        if (streamVersion != other.streamVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateStreamResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var streamArn: String? = null

        public var streamId: String? = null

        public var streamVersion: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateStreamResponse) : this() {
            this.description = x.description
            this.streamArn = x.streamArn
            this.streamId = x.streamId
            this.streamVersion = x.streamVersion
        }

        @PublishedApi
        internal fun build(): CreateStreamResponse = CreateStreamResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
