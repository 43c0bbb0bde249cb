package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable once built. Instances come only from the Builder, through invoke or copy.
 */
class AssociateSbomWithPackageVersionRequest private constructor(builder: Builder) {
    /**
     * A unique identifier that is used to ensure the idempotency of the request.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The name of the package for which the version is associated with the SBOM.
     */
    public val packageName: String? = builder.packageName

    /**
     * The software bill of materials (SBOM) associated with the package version.
     */
    public val sbom: Sbom? = builder.sbom

    /**
     * The name of the package version for which the SBOM is associated.
     */
    public val versionName: String? = builder.versionName

    companion object {
        /**
         * A fresh Builder starts with every field null, so fields the block leaves unset stay
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit): AssociateSbomWithPackageVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateSbomWithPackageVersionRequest(")
        append("clientToken=$clientToken,")
        append("packageName=$packageName,")
        append("sbom=$sbom,")
        append("versionName=$versionName")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines fields with a factor of 31, and a null field adds 0. If only versionName is
        // set, the result equals versionName.hashCode(). Keep the field set the same as in equals.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (sbom?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match, so only another AssociateSbomWithPackageVersionRequest can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as AssociateSbomWithPackageVersionRequest

        if (clientToken != other.clientToken) return false
        if (packageName != other.packageName) return false
        if (sbom != other.sbom) return false
        if (versionName != other.versionName) return false

        return true
    }

    /**
     * Seeds a Builder with all four current fields, then the block overrides some of them. The
     * receiver is not changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssociateSbomWithPackageVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * A unique identifier that is used to ensure the idempotency of the request.
         */
        public var clientToken: String? = null

        /**
         * The name of the package for which the version is associated with the SBOM.
         */
        public var packageName: String? = null

        /**
         * The software bill of materials (SBOM) associated with the package version.
         */
        public var sbom: Sbom? = null

        /**
         * The name of the package version for which the SBOM is associated.
         */
        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateSbomWithPackageVersionRequest) : this() {
            // All four fields must be carried over here, or copy silently resets the missing ones
            // to null.
            this.clientToken = x.clientToken
            this.packageName = x.packageName
            this.sbom = x.sbom
            this.versionName = x.versionName
        }

        @PublishedApi
        internal fun build(): AssociateSbomWithPackageVersionRequest = AssociateSbomWithPackageVersionRequest(this)

        // Replaces any earlier sbom with one built only from this block. Fields of the previous
        // value are not merged.
        fun sbom(block: Sbom.Builder.() -> Unit) {
            sbom = Sbom.invoke(block)
        }

        // Returns the same builder with no fields changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
