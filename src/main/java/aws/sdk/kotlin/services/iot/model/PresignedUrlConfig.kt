package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PresignedUrlConfig private constructor(builder: Builder) {
    public val expiresInSec: Long? = builder.expiresInSec
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PresignedUrlConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PresignedUrlConfig(")
        append("expiresInSec=$expiresInSec,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = expiresInSec?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PresignedUrlConfig

        if (expiresInSec != other.expiresInSec) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PresignedUrlConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expiresInSec: Long? = null

        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PresignedUrlConfig) : this() {
            this.expiresInSec = x.expiresInSec
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): PresignedUrlConfig = PresignedUrlConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
