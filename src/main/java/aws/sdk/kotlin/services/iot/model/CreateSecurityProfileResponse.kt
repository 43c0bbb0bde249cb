package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSecurityProfileResponse private constructor(builder: Builder) {
    public val securityProfileArn: String? = builder.securityProfileArn
    public val securityProfileName: String? = builder.securityProfileName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSecurityProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSecurityProfileResponse(")
        append("securityProfileArn=$securityProfileArn,")
        append("securityProfileName=$securityProfileName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityProfileArn?.hashCode() ?: 0
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateSecurityProfileResponse

        if (securityProfileArn != other.securityProfileArn) return false
        if (securityProfileName != other.securityProfileName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateSecurityProfileResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityProfileArn: String? = null

        public var securityProfileName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateSecurityProfileResponse) : this() {
            this.securityProfileArn = x.securityProfileArn
            this.securityProfileName = x.securityProfileName
        }

        @PublishedApi
        internal fun build(): CreateSecurityProfileResponse = CreateSecurityProfileResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
