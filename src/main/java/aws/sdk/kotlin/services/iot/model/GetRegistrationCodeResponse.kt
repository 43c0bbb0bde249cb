/*
 * An immutable result carrying a CA certificate registration code, which may be null. It is built
 * through its nested Builder, either by invoking the companion with a block or by calling copy on
 * an existing instance. Equality, hashing and string output all depend only on registrationCode.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Builder.build is the only caller of this private constructor.
 */
public class GetRegistrationCodeResponse private constructor(builder: Builder) {
    /**
     * The CA certificate registration code.
     */
    public val registrationCode: kotlin.String? = builder.registrationCode

    override fun toString(): String = buildString {
        append("GetRegistrationCodeResponse(")
        append("registrationCode=$registrationCode")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the code's own string hash, or 0 when the code is null.
        var result = registrationCode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRegistrationCodeResponse

        if (registrationCode != other.registrationCode) return false

        return true
    }

    @Suppress("NAME_SHADOWING")
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetRegistrationCodeResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetRegistrationCodeResponse = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var registrationCode: kotlin.String? = null

        @PublishedApi @Suppress("NAME_SHADOWING")
        internal constructor(x: GetRegistrationCodeResponse) : this() {this.registrationCode = x.registrationCode
            }

        @PublishedApi
        internal fun build(): GetRegistrationCodeResponse = GetRegistrationCodeResponse(this)

        /**
         * This returns the builder unchanged, and nothing is validated or filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
