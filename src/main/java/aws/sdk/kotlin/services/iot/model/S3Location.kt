package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Location private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Location(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)

    public inline fun copy(block: Builder.() -> Unit = {}): S3Location = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Location) : this() {
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        internal fun correctErrors(): Builder = this
    }
}
