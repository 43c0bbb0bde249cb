/*
 * Holds one optional S3Location, read from a Builder when the private constructor runs. invoke and
 * copy both go through the Builder, and equality and hashing depend only on s3Location.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PackageVersionArtifact private constructor(builder: Builder) {
    public val s3Location: S3Location? = builder.s3Location

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PackageVersionArtifact = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PackageVersionArtifact(")
        append("s3Location=$s3Location")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is s3Location's own hash, or 0 when it is null.
        var result = s3Location?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PackageVersionArtifact

        if (s3Location != other.s3Location) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PackageVersionArtifact = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Location: S3Location? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PackageVersionArtifact) : this() {
            // The S3Location reference is shared with the source instance. copy replaces it only
            // if the block assigns a new one.
            this.s3Location = x.s3Location
        }

        @PublishedApi
        internal fun build(): PackageVersionArtifact = PackageVersionArtifact(this)

        internal fun correctErrors(): Builder = this
    }
}
