/*
 * Holds four optional inputs in an immutable value object that can only be created through its
 * nested Builder. The companion invoke starts from an empty Builder, and copy starts from one
 * filled with this object's values. Both run the caller's block before build passes the Builder to
 * the private constructor. Equality, hashing and the text form all read the same four fields in
 * the same order, so two requests built with equal values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListSecurityProfilesForTargetRequest private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val recursive: Boolean? = builder.recursive
    val securityProfileTargetArn: String? = builder.securityProfileTargetArn

    companion object {
        /**
         * Every field stays null unless the block sets it, and build does no checking, so an empty
         * block yields a request with all four fields null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSecurityProfilesForTargetRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("recursive=$recursive,")
        append("securityProfileTargetArn=$securityProfileTargetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0. With only recursive = true set, the result is 31*(31*0 +
        // 1231) + 0 = 38161.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (recursive?.hashCode() ?: 0)
        result = 31 * result + (securityProfileTargetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSecurityProfilesForTargetRequest

        // Fields are compared with ==, so two nulls count as equal while null and a set value do
        // not.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (recursive != other.recursive) return false
        if (securityProfileTargetArn != other.securityProfileTargetArn) return false

        return true
    }

    /**
     * The block edits a fresh Builder, so the original is never modified. The default empty block
     * gives an equal but distinct instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var maxResults: Int? = null
        var nextToken: String? = null
        var recursive: Boolean? = null
        var securityProfileTargetArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.recursive = x.recursive
            this.securityProfileTargetArn = x.securityProfileTargetArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.ListSecurityProfilesForTargetRequest = ListSecurityProfilesForTargetRequest(this)
        internal fun correctErrors(): Builder = this
    }
}
