/*
 * Wraps the securityProfileName and securityProfileTargetArn inputs for detaching a security
 * profile as an immutable value. A Builder collects the fields; both the companion invoke and copy
 * finish by calling build, which hands the Builder to the private constructor that reads each
 * field once. equals and hashCode use the same two fields, so equal requests always have equal
 * hashes.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetachSecurityProfileRequest private constructor(builder: Builder) {
    public val securityProfileName: String? = builder.securityProfileName

    public val securityProfileTargetArn: String? = builder.securityProfileTargetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit) : aws.sdk.kotlin.services.iot.model.DetachSecurityProfileRequest = Builder().apply(block).build()
    }

    override public fun toString(): String = buildString {
        append("DetachSecurityProfileRequest(")
        append("securityProfileName=$securityProfileName,")
        append("securityProfileTargetArn=$securityProfileTargetArn")
        append(")")
    }

    override public fun hashCode(): Int {
        var result = securityProfileName?.hashCode() ?: 0
        // Order matters: swapping the two field values changes the result. For example, hashes 1
        // and 2 give 31 * 1 + 2 = 33, but 2 and 1 give 31 * 2 + 1 = 63.
        result = 31 * result + (securityProfileTargetArn?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.iot.model.DetachSecurityProfileRequest

        if (securityProfileName != other.securityProfileName) return false
        if (securityProfileTargetArn != other.securityProfileTargetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.DetachSecurityProfileRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityProfileName: String? = null

        public var securityProfileTargetArn: String? = null

        @PublishedApi
        internal constructor()
        // Copies both fields so that copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.DetachSecurityProfileRequest) : this() {
            this.securityProfileName = x.securityProfileName
            this.securityProfileTargetArn = x.securityProfileTargetArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.DetachSecurityProfileRequest = aws.sdk.kotlin.services.iot.model.DetachSecurityProfileRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }

    }
}
