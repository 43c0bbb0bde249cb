/*
 * Wraps a single required topic ARN for publishing findings, built by running a Builder lambda
 * through the companion invoke or copy. Construction fails when topicArn is left null, so every
 * built instance holds a non-null value.
 */
package aws.sdk.kotlin.services.iot.model

public class PublishFindingToSnsParams private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's topicArn
     * is null, e.g. for an invoke block that never sets it.
     */
    public val topicArn: kotlin.String = requireNotNull(builder.topicArn) { "A non-null value must be provided for topicArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PublishFindingToSnsParams = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PublishFindingToSnsParams(")
        append("topicArn=$topicArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = topicArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return topicArn == (other as PublishFindingToSnsParams).topicArn
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PublishFindingToSnsParams = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var topicArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PublishFindingToSnsParams) : this() {
            this.topicArn = x.topicArn
        }

        @PublishedApi
        internal fun build(): PublishFindingToSnsParams = PublishFindingToSnsParams(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing topicArn, so a later build passes the
            // non-null check instead of throwing.
            if (topicArn == null) topicArn = ""
            return this
        }
    }
}
