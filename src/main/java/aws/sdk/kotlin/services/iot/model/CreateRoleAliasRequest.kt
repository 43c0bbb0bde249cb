/*
 * Carries the inputs for creating a role alias: a credential lifetime in seconds, the alias name,
 * the role ARN it points to, and optional tags. The object is immutable and is only built through
 * Builder, reached either from the companion invoke or from copy, which starts from this request's
 * values. Every field is nullable and defaults to null, and nothing here checks that any value is
 * present.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateRoleAliasRequest private constructor(builder: Builder) {
    /**
     * How long (in seconds) the credentials will be valid.
     */
    public val credentialDurationSeconds: Int? = builder.credentialDurationSeconds

    /**
     * The role alias that points to a role ARN. This allows you to change the role without having to update the device.
     */
    public val roleAlias: String? = builder.roleAlias

    /**
     * The role ARN.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * Metadata which can be used to manage the role alias.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRoleAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRoleAliasRequest(")
        append("credentialDurationSeconds=$credentialDurationSeconds,")
        append("roleAlias=$roleAlias,")
        append("roleArn=$roleArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is seeded with the raw seconds value. For 3600 seconds with every other field
        // null, it goes 3600, then 111600, then 3459600, and ends at 107247600. Larger values wrap
        // around on Int overflow.
        var result = credentialDurationSeconds ?: 0
        result = 31 * result + (roleAlias?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRoleAliasRequest

        if (credentialDurationSeconds != other.credentialDurationSeconds) return false
        if (roleAlias != other.roleAlias) return false
        if (roleArn != other.roleArn) return false
        // Tags compare with List equality, so two requests match only when their tags are equal
        // element by element, by Tag's equals, and in the same order.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateRoleAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var credentialDurationSeconds: Int? = null

        public var roleAlias: String? = null

        public var roleArn: String? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRoleAliasRequest) : this() {
            this.credentialDurationSeconds = x.credentialDurationSeconds
            this.roleAlias = x.roleAlias
            this.roleArn = x.roleArn
            // The tags list is assigned by reference, so a copied request and its original hold
            // the same list object.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateRoleAliasRequest = CreateRoleAliasRequest(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
