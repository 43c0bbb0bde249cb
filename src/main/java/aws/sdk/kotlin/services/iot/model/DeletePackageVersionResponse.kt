/*
 * Models an empty result. The Builder exists for the DSL shape of the companion invoke, and since
 * build() reads nothing from it, every instance is equal to every other.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePackageVersionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeletePackageVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePackageVersionResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePackageVersionResponse

        // This is reached only for the same class, and with no fields to compare, the objects
        // count as equal.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeletePackageVersionResponse = DeletePackageVersionResponse(this)

        @PublishedApi
        internal constructor(x: DeletePackageVersionResponse) : this() {
        }

        /**
         * Returns the builder unchanged, as no field has a value to fix.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
