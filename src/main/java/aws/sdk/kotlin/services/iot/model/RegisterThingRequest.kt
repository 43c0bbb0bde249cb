package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input to the RegisterThing operation.
 */
public class RegisterThingRequest private constructor(builder: Builder) {
    /**
     * The parameters for provisioning a thing.
     */
    public val parameters: Map<String, String>? = builder.parameters

    /**
     * The provisioning template.
     */
    public val templateBody: String? = builder.templateBody

    /**
     * Create a new [RegisterThingRequest] with the initializer expression in the [block].
     */
    public companion object {
        /**
         * Fields the block leaves unset stay null, and build performs no checks, so an empty block
         * yields a request with both fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): RegisterThingRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("RegisterThingRequest(")
        append("parameters=$parameters,")
        append("templateBody=$templateBody")
        append(")")
    }

    /**
     * A null field counts as 0. Example: parameters null and templateBody "a" gives 31 * 0 + 97 =
     * 97, the same as a lone "a".
     */
    override fun hashCode(): Int {
        var result = parameters?.hashCode() ?: 0
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as RegisterThingRequest

        if (parameters != other.parameters) return false
        if (templateBody != other.templateBody) return false

        return true
    }

    /**
     * Returns a copy of this struct where the optional [block] parameter gets applied to a new builder, initialized with the values from this struct.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegisterThingRequest {
        // The builder copies references, so the copy shares the same parameters map instance
        // unless the block assigns a new one.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The parameters for provisioning a thing.
         */
        public var parameters: Map<String, String>? = null

        /**
         * The provisioning template.
         */
        public var templateBody: String? = null

        /**
         * PublishedApi is required because the public inline copy expands in caller code and calls
         * this internal constructor.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegisterThingRequest) : this() {
            this.parameters = x.parameters
            this.templateBody = x.templateBody
        }

        @PublishedApi
        internal fun build(): RegisterThingRequest = RegisterThingRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
