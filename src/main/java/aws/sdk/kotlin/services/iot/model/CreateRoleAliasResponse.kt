/*
 * Holds the alias name and its ARN returned after a role alias is created, as an immutable value
 * set once from a Builder. The companion invoke and copy both fill a Builder through a DSL block
 * and pass it to build. copy first loads the current values, so only the fields the block sets
 * will change.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateRoleAliasResponse private constructor(builder: Builder) {
    /**
     * The role alias.
     */
    public val roleAlias: String? = builder.roleAlias

    /**
     * The role alias ARN.
     */
    public val roleAliasArn: String? = builder.roleAliasArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRoleAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRoleAliasResponse(")
        append("roleAlias=$roleAlias,")
        append("roleAliasArn=$roleAliasArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are nullable and a null one adds 0, so two responses with both fields null
        // hash to 0 and are also equal.
        var result = roleAlias?.hashCode() ?: 0
        result = 31 * result + (roleAliasArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRoleAliasResponse

        if (roleAlias != other.roleAlias) return false
        if (roleAliasArn != other.roleAliasArn) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one but not
     * identical to it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateRoleAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleAlias: String? = null

        public var roleAliasArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRoleAliasResponse) : this() {
            this.roleAlias = x.roleAlias
            this.roleAliasArn = x.roleAliasArn
        }

        @PublishedApi
        internal fun build(): CreateRoleAliasResponse = CreateRoleAliasResponse(this)

        internal fun correctErrors(): Builder = apply {

        }
    }
}
