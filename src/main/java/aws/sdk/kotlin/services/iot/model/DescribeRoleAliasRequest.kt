/*
 * Wraps an optional role alias string for a describe call as an immutable value, built only
 * through the nested Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRoleAliasRequest private constructor(builder: Builder) {
    public val roleAlias: String? = builder.roleAlias

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRoleAliasRequest = Builder().apply(block).build()
    }

    /**
     * With roleAlias set to a, the output is DescribeRoleAliasRequest(roleAlias=a), and an unset
     * alias prints as roleAlias=null.
     */
    override fun toString(): String = buildString {
        append("DescribeRoleAliasRequest(")
        append("roleAlias=$roleAlias")
        append(")")
    }

    /**
     * Equals the alias's string hash, or 0 if unset.
     */
    override fun hashCode(): Int {
        var result = roleAlias?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeRoleAliasRequest

        if (roleAlias != other.roleAlias) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeRoleAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleAlias: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRoleAliasRequest) : this() {
            // Lets copy keep the alias unless its block assigns a new one.
            this.roleAlias = x.roleAlias
        }

        @PublishedApi
        internal fun build(): DescribeRoleAliasRequest = DescribeRoleAliasRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
