package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePackageResponse private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val packageArn: String? = builder.packageArn
    public val packageName: String? = builder.packageName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePackageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePackageResponse(")
        append("description=$description,")
        append("packageArn=$packageArn,")
        append("packageName=$packageName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (packageArn?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePackageResponse

        if (description != other.description) return false
        if (packageArn != other.packageArn) return false
        if (packageName != other.packageName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreatePackageResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var packageArn: String? = null

        public var packageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePackageResponse) : this() {
            this.description = x.description
            this.packageArn = x.packageArn
            this.packageName = x.packageName
        }

        @PublishedApi
        internal fun build(): CreatePackageResponse = CreatePackageResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
