/*
 * Models a response that carries no data: the companion invoke runs a configuration block on a new
 * Builder and builds it, and since the Builder holds no fields, every built instance is alike.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateEncryptionConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEncryptionConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEncryptionConfigurationResponse(")
        append(")")
    }

    /**
     * With no fields to mix in, every instance takes its class's hash, so all instances share one
     * hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEncryptionConfigurationResponse

        // Reaching here means both objects are of the same class, and with no fields to compare,
        // any two such instances are equal.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateEncryptionConfigurationResponse) : this()

        @PublishedApi
        internal fun build(): UpdateEncryptionConfigurationResponse = UpdateEncryptionConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
