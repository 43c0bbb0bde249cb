/*
 * Holds an optional verbose flag as an immutable request, built through its builder. Because the
 * field is a nullable Boolean it has three states: true, false and unset. Equals tells all three
 * apart.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetV2LoggingOptionsRequest private constructor(builder: Builder) {
    public val verbose: Boolean? = builder.verbose

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetV2LoggingOptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetV2LoggingOptionsRequest(")
        append("verbose=$verbose")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset flag hashes to 0, while true gives 1231 and false gives 1237 from Boolean's own
        // hash. So false and unset never share a hash.
        var result = verbose?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetV2LoggingOptionsRequest

        if (verbose != other.verbose) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetV2LoggingOptionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var verbose: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetV2LoggingOptionsRequest) : this() {
            this.verbose = x.verbose
        }

        @PublishedApi
        internal fun build(): GetV2LoggingOptionsRequest = GetV2LoggingOptionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
