package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePackageRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val packageName: String? = builder.packageName
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreatePackageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreatePackageRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("packageName=$packageName,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePackageRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (packageName != other.packageName) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreatePackageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null

        public var description: String? = null

        public var packageName: String? = null

        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreatePackageRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.packageName = x.packageName
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreatePackageRequest = CreatePackageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
