/*
 * Summarises a package using two Instants and two name strings, all taken from a Builder at
 * construction. invoke starts from an empty Builder, and copy starts from one seeded with the
 * current fields. Every field is nullable, so a summary built from an empty block has all four
 * unset. equals and hashCode use all four fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class PackageSummary private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val defaultVersionName: String? = builder.defaultVersionName
    public val lastModifiedDate: Instant? = builder.lastModifiedDate
    public val packageName: String? = builder.packageName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PackageSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PackageSummary(")
        append("creationDate=$creationDate,")
        append("defaultVersionName=$defaultVersionName,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("packageName=$packageName")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: packageName "a" alone hashes to 97. defaultVersionName "a" alone gives 97 * 31
        // * 31 = 93217, because lastModifiedDate and packageName each add a factor of 31.
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (defaultVersionName?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PackageSummary

        // Two summaries with the same names but different creation or modification times are
        // unequal, since each Instant is compared with equals.
        if (creationDate != other.creationDate) return false
        if (defaultVersionName != other.defaultVersionName) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (packageName != other.packageName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PackageSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null

        public var defaultVersionName: String? = null

        public var lastModifiedDate: Instant? = null

        public var packageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PackageSummary) : this() {
            // Seeds the Builder field by field, so copy {} yields an instance equal to this one.
            this.creationDate = x.creationDate
            this.defaultVersionName = x.defaultVersionName
            this.lastModifiedDate = x.lastModifiedDate
            this.packageName = x.packageName
        }

        @PublishedApi
        internal fun build(): PackageSummary = PackageSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
