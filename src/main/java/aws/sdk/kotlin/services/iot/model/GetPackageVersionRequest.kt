/*
 * Immutable request value naming a package and one of its versions, both nullable. It is created
 * through the nested Builder, via the companion invoke or copy, and is compared, hashed and
 * printed over both fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetPackageVersionRequest private constructor(builder: Builder) {
    val packageName: String? = builder.packageName
    val versionName: String? = builder.versionName

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPackageVersionRequest = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GetPackageVersionRequest(")
        append("packageName=$packageName,")
        append("versionName=$versionName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = packageName?.hashCode() ?: 0
        // Field order matters here: hashes of 1 for packageName and 2 for versionName give
        // 31*1+2=33, while the swapped pair gives 31*2+1=63.
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, limits equality to objects of
        // this exact class.
        if (other == null || this::class != other::class) return false

        other as GetPackageVersionRequest

        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetPackageVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var packageName: String? = null
        var versionName: String? = null

        @PublishedApi
        internal fun build(): GetPackageVersionRequest = GetPackageVersionRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * Copies both fields, so copy starts from this request's values.
         */
        @PublishedApi
        internal constructor(x: GetPackageVersionRequest) : this() {
            this.packageName = x.packageName
            this.versionName = x.versionName
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
