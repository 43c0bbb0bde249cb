/*
 * Holds the two optional strings returned after a role alias update as an immutable value built
 * only through Builder. The companion invoke and copy both fill a Builder and call build, which
 * hands the builder to the private constructor that reads its fields once. Equality, hashing and
 * toString all cover exactly those two fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRoleAliasResponse private constructor(builder: Builder) {
    public val roleAlias: String? = builder.roleAlias
    public val roleAliasArn: String? = builder.roleAliasArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateRoleAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateRoleAliasResponse(")
        append("roleAlias=$roleAlias,")
        append("roleAliasArn=$roleAliasArn")
        append(")")
    }

    /**
     * Combines both fields with the 31 multiplier, counting null as 0, so an instance with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = roleAlias?.hashCode() ?: 0
        result = 31 * result + (roleAliasArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateRoleAliasResponse

        if (roleAlias != other.roleAlias) return false
        if (roleAliasArn != other.roleAliasArn) return false

        return true
    }

    /**
     * Builder(this) preloads the current values, so the block only needs to set what changes.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateRoleAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleAlias: String? = null

        public var roleAliasArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateRoleAliasResponse) : this() {
            this.roleAlias = x.roleAlias
            this.roleAliasArn = x.roleAliasArn
        }

        @PublishedApi
        internal fun build(): UpdateRoleAliasResponse = UpdateRoleAliasResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
