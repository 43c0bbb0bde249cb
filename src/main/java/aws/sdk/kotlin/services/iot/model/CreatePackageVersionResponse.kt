package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class CreatePackageVersionResponse private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val creationDate: Instant? = builder.creationDate
    public val description: String? = builder.description
    public val errorReason: String? = builder.errorReason
    public val lastModifiedDate: Instant? = builder.lastModifiedDate
    public val packageName: String? = builder.packageName
    public val packageVersionArn: String? = builder.packageVersionArn
    public val status: PackageVersionStatus? = builder.status
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePackageVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePackageVersionResponse(")
        append("attributes=$attributes,")
        append("creationDate=$creationDate,")
        append("description=$description,")
        append("errorReason=$errorReason,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("packageName=$packageName,")
        append("packageVersionArn=$packageVersionArn,")
        append("status=$status,")
        append("versionName=$versionName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (errorReason?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (packageVersionArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePackageVersionResponse

        if (attributes != other.attributes) return false
        if (creationDate != other.creationDate) return false
        if (description != other.description) return false
        if (errorReason != other.errorReason) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (packageName != other.packageName) return false
        if (packageVersionArn != other.packageVersionArn) return false
        if (status != other.status) return false
        if (versionName != other.versionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreatePackageVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null

        public var creationDate: Instant? = null

        public var description: String? = null

        public var errorReason: String? = null

        public var lastModifiedDate: Instant? = null

        public var packageName: String? = null

        public var packageVersionArn: String? = null

        public var status: PackageVersionStatus? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePackageVersionResponse) : this() {
            this.attributes = x.attributes
            this.creationDate = x.creationDate
            this.description = x.description
            this.errorReason = x.errorReason
            this.lastModifiedDate = x.lastModifiedDate
            this.packageName = x.packageName
            this.packageVersionArn = x.packageVersionArn
            this.status = x.status
            this.versionName = x.versionName
        }

        @PublishedApi
        internal fun build(): CreatePackageVersionResponse = CreatePackageVersionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
