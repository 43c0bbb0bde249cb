/*
 * Describes a response with no content; construction goes from the companion invoke through
 * Builder.build into the private constructor, so there is no other public way to create one.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteRoleAliasResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteRoleAliasResponse(")
        append(")")
    }

    /**
     * All instances hash alike, consistent with equals treating them as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRoleAliasResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteRoleAliasResponse = DeleteRoleAliasResponse(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteRoleAliasResponse) : this()

        /**
         * Has nothing to adjust and hands back the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRoleAliasResponse = Builder().apply(block).build()
    }
}
