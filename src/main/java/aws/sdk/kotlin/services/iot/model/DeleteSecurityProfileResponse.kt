/*
 * A response class without fields; the companion invoke, the Builder and the private constructor
 * form its creation path, and equality, hashing and text form rest on the class alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteSecurityProfileResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteSecurityProfileResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks identity first, then exact class, so null and unrelated objects give false.
        if (other == null || this::class != other::class) return false

        other as DeleteSecurityProfileResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteSecurityProfileResponse = DeleteSecurityProfileResponse(this)

        @PublishedApi internal constructor()
        /**
         * Lets a builder be seeded from an existing response; there is no state to read from it.
         */
        @PublishedApi internal constructor(x: DeleteSecurityProfileResponse) : this()

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteSecurityProfileResponse = Builder().apply(block).build()
    }
}
