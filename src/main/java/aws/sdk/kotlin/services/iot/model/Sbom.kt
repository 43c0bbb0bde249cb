package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Sbom private constructor(builder: Builder) {
    public val s3Location: S3Location? = builder.s3Location

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Sbom = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Sbom(")
        append("s3Location=$s3Location")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3Location?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Sbom

        if (s3Location != other.s3Location) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Sbom = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Location: S3Location? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Sbom) : this() {
            this.s3Location = x.s3Location
        }

        @PublishedApi
        internal fun build(): Sbom = Sbom(this)

        internal fun correctErrors(): Builder = this
    }
}
