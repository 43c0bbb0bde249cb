package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable once built. Instances come only from the Builder, through invoke or copy.
 */
class AssociateSbomWithPackageVersionResponse private constructor(builder: Builder) {
    /**
     * The name of the package associated to the SBOM.
     */
    public val packageName: String? = builder.packageName

    /**
     * The [Sbom] associated with the package version.
     */
    public val sbom: Sbom? = builder.sbom

    /**
     * The status of the SBOM association.
     */
    public val sbomValidationStatus: SbomValidationStatus? = builder.sbomValidationStatus

    /**
     * The name of the package version associated with the SBOM.
     */
    public val versionName: String? = builder.versionName

    companion object {
        /**
         * A fresh Builder starts with every field null, so fields the block leaves unset stay
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit): AssociateSbomWithPackageVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateSbomWithPackageVersionResponse(")
        append("packageName=$packageName,")
        append("sbom=$sbom,")
        append("sbomValidationStatus=$sbomValidationStatus,")
        append("versionName=$versionName")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines fields with a factor of 31, and a null field adds 0. With all fields null the
        // hash is 0. Keep the field set the same as in equals.
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (sbom?.hashCode() ?: 0)
        result = 31 * result + (sbomValidationStatus?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match, so only another AssociateSbomWithPackageVersionResponse can be
        // equal.
        if (other == null || this::class != other::class) return false

        other as AssociateSbomWithPackageVersionResponse

        if (packageName != other.packageName) return false
        if (sbom != other.sbom) return false
        if (sbomValidationStatus != other.sbomValidationStatus) return false
        if (versionName != other.versionName) return false

        return true
    }

    /**
     * Seeds a Builder with all four current fields, then applies the block. The receiver is not
     * changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssociateSbomWithPackageVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the package associated to the SBOM.
         */
        public var packageName: String? = null

        /**
         * The [Sbom] associated with the package version.
         */
        public var sbom: Sbom? = null

        /**
         * The status of the SBOM association.
         */
        public var sbomValidationStatus: SbomValidationStatus? = null

        /**
         * The name of the package version associated with the SBOM.
         */
        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateSbomWithPackageVersionResponse) : this() {
            // Every field must be carried over here, or copy drops it to null.
            this.packageName = x.packageName
            this.sbom = x.sbom
            this.sbomValidationStatus = x.sbomValidationStatus
            this.versionName = x.versionName
        }

        @PublishedApi
        internal fun build(): AssociateSbomWithPackageVersionResponse = AssociateSbomWithPackageVersionResponse(this)

        // Replaces any earlier sbom with one built only from this block. Nothing is merged.
        fun sbom(block: Sbom.Builder.() -> Unit) {
            sbom = Sbom.invoke(block)
        }

        // Returns the same builder with no fields changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
