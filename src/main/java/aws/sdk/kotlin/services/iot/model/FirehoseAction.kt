/*
 * Immutable action settings in which deliveryStreamName and roleArn are required and batchMode and
 * separator are optional. The private constructor checks the two required values with
 * requireNotNull, so build(), invoke and copy throw IllegalArgumentException if either is still
 * null. correctErrors replaces a null in either with an empty string, so a later build() passes
 * that check.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FirehoseAction private constructor(builder: Builder) {
    public val batchMode: Boolean? = builder.batchMode
    /**
     * Fails here, during construction, with the given message when the builder's value is null;
     * the stored property is a non-null String.
     */
    public val deliveryStreamName: String = requireNotNull(builder.deliveryStreamName) { "A non-null value must be provided for deliveryStreamName" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val separator: String? = builder.separator

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FirehoseAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FirehoseAction(")
        append("batchMode=$batchMode,")
        append("deliveryStreamName=$deliveryStreamName,")
        append("roleArn=$roleArn,")
        append("separator=$separator")
        append(")")
    }

    override fun hashCode(): Int {
        var result = batchMode?.hashCode() ?: 0
        result = 31 * result + (deliveryStreamName?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (separator?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FirehoseAction

        if (batchMode != other.batchMode) return false
        if (deliveryStreamName != other.deliveryStreamName) return false
        if (roleArn != other.roleArn) return false
        if (separator != other.separator) return false

        return true
    }

    /**
     * Both required fields are already non-null on this instance, so copy only throws if the block
     * sets one of them back to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): FirehoseAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchMode: Boolean? = null

        public var deliveryStreamName: String? = null

        public var roleArn: String? = null

        public var separator: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FirehoseAction) : this() {
            this.batchMode = x.batchMode
            this.deliveryStreamName = x.deliveryStreamName
            this.roleArn = x.roleArn
            this.separator = x.separator
        }

        @PublishedApi
        internal fun build(): FirehoseAction = FirehoseAction(this)

        // Touches only the two required fields; batchMode and separator may stay null because the
        // constructor accepts null for them.
        internal fun correctErrors(): Builder {
            if (deliveryStreamName == null) deliveryStreamName = ""
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
