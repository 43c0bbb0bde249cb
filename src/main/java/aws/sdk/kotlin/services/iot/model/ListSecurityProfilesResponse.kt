/*
 * Represents a security-profile listing result: a nullable nextToken and a nullable list of
 * SecurityProfileIdentifier values, both fixed at construction. The nested Builder is the only way
 * in, and build() feeds the private constructor. invoke starts from an empty Builder, while copy
 * starts from one loaded with this response's fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSecurityProfilesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val securityProfileIdentifiers: List<SecurityProfileIdentifier>? = builder.securityProfileIdentifiers

    public companion object {
        /**
         * Fields not set in the block remain null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListSecurityProfilesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSecurityProfilesResponse(")
        append("nextToken=$nextToken,")
        // The list is printed through its own toString, which lists each identifier in order.
        append("securityProfileIdentifiers=$securityProfileIdentifiers")
        append(")")
    }

    override fun hashCode(): Int {
        // With nextToken null and a list whose hash is h, the result is 31*0+h = h; with both null
        // it is 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (securityProfileIdentifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListSecurityProfilesResponse

        if (nextToken != other.nextToken) return false
        // Identifier lists must match element by element in order for two responses to be equal.
        if (securityProfileIdentifiers != other.securityProfileIdentifiers) return false

        return true
    }

    /**
     * The identifier list is shared by reference with the original unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListSecurityProfilesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var securityProfileIdentifiers: List<SecurityProfileIdentifier>? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from x; it is @PublishedApi because the inline copy calls it.
        @PublishedApi
        internal constructor(x: ListSecurityProfilesResponse) : this() {
            this.nextToken = x.nextToken
            this.securityProfileIdentifiers = x.securityProfileIdentifiers
        }

        @PublishedApi
        internal fun build(): ListSecurityProfilesResponse = ListSecurityProfilesResponse(this)

        // Returns this Builder without changes.
        internal fun correctErrors(): Builder = this
    }
}
