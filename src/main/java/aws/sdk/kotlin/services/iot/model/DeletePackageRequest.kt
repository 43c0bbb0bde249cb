/*
 * Holds the optional package name and client token for a package deletion as read-only properties
 * taken from a Builder at build time. invoke starts empty and copy starts from the current values,
 * which lets a caller change one field while keeping the other. All fields take part in equals,
 * hashCode and toString.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePackageRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val packageName: String? = builder.packageName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePackageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePackageRequest(")
        // The clientToken is printed in full, along with the package name.
        append("clientToken=$clientToken,")
        append("packageName=$packageName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // clientToken comes first in the fold. For example, a null token and a name hashing to 9
        // give 31*0+9 = 9.
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeletePackageRequest

        if (clientToken != other.clientToken) return false
        if (packageName != other.packageName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeletePackageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null

        public var packageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeletePackageRequest) : this() {
            this.clientToken = x.clientToken
            this.packageName = x.packageName
        }

        @PublishedApi
        internal fun build(): DeletePackageRequest = DeletePackageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
