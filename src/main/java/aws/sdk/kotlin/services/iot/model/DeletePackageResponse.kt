/*
 * Represents a result without fields. Instances come from the companion invoke via
 * Builder.build(), and equality, hashing and printing use only the class.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePackageResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeletePackageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePackageResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Null or a different class fails here. For example, comparing with a DeletePolicyResponse
        // returns false even though both are empty.
        if (other == null || this::class != other::class) return false

        other as DeletePackageResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeletePackageResponse = DeletePackageResponse(this)

        /**
         * Copies nothing because the type has no fields.
         */
        @PublishedApi
        internal constructor(x: DeletePackageResponse) : this() {
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
