/*
 * Immutable request value carrying an optional package name, built only through its nested
 * Builder. The companion invoke applies a caller block to a fresh Builder, and copy applies it to
 * a Builder seeded from this instance; both paths end in build. equals, hashCode and toString all
 * cover the single field.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetPackageRequest private constructor(builder: Builder) {
    val packageName: String? = builder.packageName

    /**
     * Fields the block leaves alone carry over from this instance, so an empty block gives an
     * equal but separate object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPackageRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GetPackageRequest(")
        append("packageName=$packageName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = packageName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPackageRequest

        if (packageName != other.packageName) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetPackageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var packageName: String? = null

        @PublishedApi
        internal fun build(): GetPackageRequest = GetPackageRequest(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPackageRequest) : this() {
            this.packageName = x.packageName
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
