/*
 * Holds an empty response; toString, equals and hashCode all depend only on the class, and the
 * Builder created by the companion invoke is the public route to an instance.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteRegistrationCodeResponse private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteRegistrationCodeResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes returns false for null or any other type before the cast.
        if (other == null || this::class != other::class) return false

        other as DeleteRegistrationCodeResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteRegistrationCodeResponse = DeleteRegistrationCodeResponse(this)

        @PublishedApi internal constructor()
        /**
         * Accepts an existing response to start a builder from it; the type has no state to carry
         * over.
         */
        @PublishedApi internal constructor(x: DeleteRegistrationCodeResponse) : this()

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRegistrationCodeResponse = Builder().apply(block).build()
    }
}
