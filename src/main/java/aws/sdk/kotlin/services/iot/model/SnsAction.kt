/*
 * Immutable action holding an optional message format and two required strings, roleArn and
 * targetArn, created through a DSL Builder. Build passes the Builder to the private constructor,
 * where requireNotNull throws IllegalArgumentException if either required field is unset. Calling
 * correctErrors first instead fills unset required fields with empty strings, so build can
 * succeed. Copy seeds a Builder with the current values, so the required fields stay set unless
 * the block clears them.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SnsAction private constructor(builder: Builder) {
    public val messageFormat: MessageFormat? = builder.messageFormat
    /**
     * Evaluated during construction, so a Builder with a null roleArn fails at build time with
     * this message rather than later at use.
     */
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val targetArn: String = requireNotNull(builder.targetArn) { "A non-null value must be provided for targetArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SnsAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SnsAction(")
        append("messageFormat=$messageFormat,")
        append("roleArn=$roleArn,")
        append("targetArn=$targetArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = messageFormat?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SnsAction

        if (messageFormat != other.messageFormat) return false
        if (roleArn != other.roleArn) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SnsAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var messageFormat: MessageFormat? = null

        public var roleArn: String? = null

        public var targetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SnsAction) : this() {
            this.messageFormat = x.messageFormat
            this.roleArn = x.roleArn
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): SnsAction = SnsAction(this)

        internal fun correctErrors(): Builder {
            // Each required field is checked on its own, and the same Builder is returned so the
            // call can be chained before build.
            if (roleArn == null) roleArn = ""
            if (targetArn == null) targetArn = ""
            return this
        }
    }
}
