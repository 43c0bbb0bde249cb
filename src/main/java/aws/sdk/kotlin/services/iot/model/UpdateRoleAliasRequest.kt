/*
 * Carries the role alias name for an update request. A Builder is filled by the lambda passed to
 * invoke or copy, and build turns it into a read-only object.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRoleAliasRequest private constructor(builder: Builder) {
    public val roleAlias: String? = builder.roleAlias

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRoleAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRoleAliasRequest(")
        append("roleAlias=$roleAlias")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the alias's String hash, or 0 when it is null.
        var result = roleAlias?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRoleAliasRequest

        // Two requests are equal when their alias strings are equal or both null.
        if (roleAlias != other.roleAlias) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRoleAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleAlias: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateRoleAliasRequest) : this() {
            // Lets copy keep the current alias unless its block sets a new one.
            this.roleAlias = x.roleAlias
        }

        @PublishedApi
        internal fun build(): UpdateRoleAliasRequest = UpdateRoleAliasRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
