/*
 * Wraps a single optional AwsJsonSubstitutionCommandPreprocessorConfig. invoke runs a block on a
 * fresh Builder and builds; copy first seeds the Builder from this instance and then runs the
 * block.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommandPreprocessor private constructor(builder: Builder) {
    public val awsJsonSubstitution: AwsJsonSubstitutionCommandPreprocessorConfig? = builder.awsJsonSubstitution

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandPreprocessor = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandPreprocessor(")
        append("awsJsonSubstitution=$awsJsonSubstitution")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is that field's hash, or 0 when it is null.
        var result = awsJsonSubstitution?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandPreprocessor

        // Equality rests entirely on the config's own equals.
        if (awsJsonSubstitution != other.awsJsonSubstitution) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommandPreprocessor = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsJsonSubstitution: AwsJsonSubstitutionCommandPreprocessorConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandPreprocessor) : this() {
            // Seeds the builder with the current value, so copy keeps it unless the block
            // overwrites it.
            this.awsJsonSubstitution = x.awsJsonSubstitution
        }

        @PublishedApi
        internal fun build(): CommandPreprocessor = CommandPreprocessor(this)

        internal fun correctErrors(): Builder = this
    }
}
