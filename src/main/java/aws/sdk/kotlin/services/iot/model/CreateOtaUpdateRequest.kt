package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateOtaUpdateRequest private constructor(builder: Builder) {
    public val otaUpdateFile: OtaUpdateFile? = builder.otaUpdateFile
    public val otaUpdateId: String? = builder.otaUpdateId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateOtaUpdateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateOtaUpdateRequest(")
        append("otaUpdateFile=$otaUpdateFile,")
        append("otaUpdateId=$otaUpdateId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = otaUpdateFile?.hashCode() ?: 0
        result = 31 * result + (otaUpdateId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateOtaUpdateRequest

        if (otaUpdateFile != other.otaUpdateFile) return false
        if (otaUpdateId != other.otaUpdateId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateOtaUpdateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var otaUpdateFile: OtaUpdateFile? = null

        public var otaUpdateId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateOtaUpdateRequest) : this() {
            this.otaUpdateFile = x.otaUpdateFile
            this.otaUpdateId = x.otaUpdateId
        }

        @PublishedApi
        internal fun build(): CreateOtaUpdateRequest = CreateOtaUpdateRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
