/*
 * Models an empty service result with no fields: callers build it through the companion invoke,
 * which runs a configuration block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeletePolicyVersionResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeletePolicyVersionResponse(")
        append(")")
    }

    /**
     * Hashing by class alone keeps hashCode consistent with equals, since every instance of this
     * type compares equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePolicyVersionResponse

        // With no fields to compare, any two instances of the same class are equal.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeletePolicyVersionResponse = DeletePolicyVersionResponse(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeletePolicyVersionResponse) : this()

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeletePolicyVersionResponse = Builder().apply(block).build()
    }
}
