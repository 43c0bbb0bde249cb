/*
 * Wraps an optional string and an optional list of SecurityProfileTargetMapping in an immutable
 * value object, built only through its nested Builder the same way as the request types. invoke
 * begins from an empty Builder, copy begins from an existing response, and build hands the Builder
 * to the private constructor. equals, hashCode and toString each read both fields, so they stay
 * consistent with one another.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSecurityProfilesForTargetResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val securityProfileTargetMappings: List<aws.sdk.kotlin.services.iot.model.SecurityProfileTargetMapping>? = builder.securityProfileTargetMappings

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSecurityProfilesForTargetResponse(")
        append("nextToken=$nextToken,")
        append("securityProfileTargetMappings=$securityProfileTargetMappings")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list contributes 0, while an empty list contributes the empty list's hash of 1,
        // so null and empty hash differently. equals also treats them as unequal.
        result = 31 * result + (securityProfileTargetMappings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSecurityProfilesForTargetResponse

        if (nextToken != other.nextToken) return false
        // List equality compares element by element in order, so the same mappings in another
        // order make two responses unequal.
        if (securityProfileTargetMappings != other.securityProfileTargetMappings) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var securityProfileTargetMappings: List<aws.sdk.kotlin.services.iot.model.SecurityProfileTargetMapping>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetResponse) : this() {
            this.nextToken = x.nextToken
            this.securityProfileTargetMappings = x.securityProfileTargetMappings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetResponse = ListSecurityProfilesForTargetResponse(this)
        // Returns the Builder unchanged; no field is filled in or adjusted.
        internal fun correctErrors(): Builder = this
    }
}
