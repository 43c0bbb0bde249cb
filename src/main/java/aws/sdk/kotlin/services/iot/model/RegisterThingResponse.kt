package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterThingResponse private constructor(builder: Builder) {
    /**
     * The PEM of a certificate.
     */
    public val certificatePem: String? = builder.certificatePem

    /**
     * ARNs for the generated resources.
     */
    public val resourceArns: Map<String, String>? = builder.resourceArns

    /**
     * Create a new [RegisterThingResponse] with the initializer expression in the [block].
     */
    public companion object {
        /**
         * Nothing is validated here, so certificatePem and resourceArns stay null unless the block
         * sets them.
         */
        public operator fun invoke(block: Builder.() -> Unit): RegisterThingResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("RegisterThingResponse(")
        append("certificatePem=$certificatePem,")
        append("resourceArns=$resourceArns")
        append(")")
    }

    /**
     * Uses the same 31-based fold as equals' field order. With both fields null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = certificatePem?.hashCode() ?: 0
        result = 31 * result + (resourceArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterThingResponse

        if (certificatePem != other.certificatePem) return false
        // Map equality compares entries, not instance identity, so two separately built maps with
        // equal pairs match.
        if (resourceArns != other.resourceArns) return false

        return true
    }

    /**
     * Returns a copy of this struct where the optional [block] parameter gets applied to a new builder, initialized with the values from this struct.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegisterThingResponse {
        // The resourceArns map is shared with the original by reference, not duplicated.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The PEM of a certificate.
         */
        public var certificatePem: String? = null

        /**
         * ARNs for the generated resources.
         */
        public var resourceArns: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies field references only; later changes to this builder do not touch the source
         * response.
         */
        @PublishedApi
        internal constructor(x: RegisterThingResponse) : this() {
            this.certificatePem = x.certificatePem
            this.resourceArns = x.resourceArns
        }

        @PublishedApi
        internal fun build(): RegisterThingResponse = RegisterThingResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
