/*
 * Immutable action with two required strings, queueUrl and roleArn, and an optional useBase64
 * flag, created through a DSL Builder. The private constructor enforces the required fields with
 * requireNotNull, so build throws IllegalArgumentException naming the missing field. Calling
 * correctErrors beforehand replaces any null required field with an empty string so build passes.
 * Copy starts from the current values.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SqsAction private constructor(builder: Builder) {
    public val queueUrl: String = requireNotNull(builder.queueUrl) { "A non-null value must be provided for queueUrl" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * Left nullable, so an unset flag differs from false in both equals and hashCode, and toString
     * prints it as null.
     */
    public val useBase64: Boolean? = builder.useBase64

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SqsAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SqsAction(")
        append("queueUrl=$queueUrl,")
        append("roleArn=$roleArn,")
        append("useBase64=$useBase64")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queueUrl?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (useBase64?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SqsAction

        if (queueUrl != other.queueUrl) return false
        if (roleArn != other.roleArn) return false
        if (useBase64 != other.useBase64) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SqsAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queueUrl: String? = null

        public var roleArn: String? = null

        public var useBase64: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SqsAction) : this() {
            this.queueUrl = x.queueUrl
            this.roleArn = x.roleArn
            this.useBase64 = x.useBase64
        }

        @PublishedApi
        internal fun build(): SqsAction = SqsAction(this)

        internal fun correctErrors(): Builder {
            // Each check is independent. With queueUrl set and roleArn null, only roleArn is
            // replaced, and a later build succeeds.
            if (queueUrl == null) queueUrl = ""
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
