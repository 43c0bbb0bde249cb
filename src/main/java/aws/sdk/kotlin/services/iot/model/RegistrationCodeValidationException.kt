/*
 * Models a client-side error that carries only an optional message. Instances come from the
 * companion invoke or from copy. Both fill a Builder and call build, which hands the builder to
 * the private constructor and passes its message to IotException. Equality, hashing and the string
 * form all depend on message alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The registration code is invalid.
 */
public class RegistrationCodeValidationException private constructor(builder: Builder) : IotException(builder.message) {
    /**
     * Runs on every construction, so each instance, whether made by invoke or copy, is tagged as a
     * Client error in the metadata it inherits.
     */
    init { sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client }

    /**
     * Create a new [RegistrationCodeValidationException] with the initializer expression in the [block].
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegistrationCodeValidationException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("RegistrationCodeValidationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes message alone, matching equals; a null message gives 0.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegistrationCodeValidationException

        if (message != other.message) return false

        return true
    }

    /**
     * Returns a copy of this struct where the optional [block] parameter gets applied to a new builder, initialized with the values from this struct.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegistrationCodeValidationException {
        // Seeding the builder with the current message means an empty block yields an equal but
        // separate exception.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegistrationCodeValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): RegistrationCodeValidationException = RegistrationCodeValidationException(this)

        /**
         * Returns the builder unchanged, because no field here needs adjusting.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
