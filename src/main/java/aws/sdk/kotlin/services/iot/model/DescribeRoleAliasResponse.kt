package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRoleAliasResponse private constructor(builder: Builder) {
    public val roleAliasDescription: RoleAliasDescription? = builder.roleAliasDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRoleAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRoleAliasResponse(")
        append("roleAliasDescription=$roleAliasDescription")
        append(")")
    }

    override fun hashCode(): Int {
        var result = roleAliasDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeRoleAliasResponse

        if (roleAliasDescription != other.roleAliasDescription) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeRoleAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var roleAliasDescription: RoleAliasDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRoleAliasResponse) : this() {
            this.roleAliasDescription = x.roleAliasDescription
        }

        @PublishedApi
        internal fun build(): DescribeRoleAliasResponse = DescribeRoleAliasResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
