/*
 * Models a client-side service error that carries only an optional message, which is passed to the
 * IotException superclass constructor. Instances come from invoke or copy, which run a block on a
 * Builder and then call build. Equality, hashing and toString rest on message alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The index is not ready.
 */
public class IndexNotReadyException private constructor(builder: Builder) : IotException(builder.message) {
    init {
        // This runs on every construction, so built and copied exceptions alike report the Client
        // error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IndexNotReadyException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IndexNotReadyException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IndexNotReadyException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): IndexNotReadyException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IndexNotReadyException) : this() {
            // Only message is carried over, and the new exception gets its Client error type from
            // init.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): IndexNotReadyException = IndexNotReadyException(this)

        internal fun correctErrors(): Builder = this
    }
}
