/*
 * Immutable pair of an optional count and an optional key string, built from a Builder block;
 * equals and hashCode both use the two fields in the order count, then keyValue.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Bucket private constructor(builder: Builder) {
    public val count: Int? = builder.count
    public val keyValue: String? = builder.keyValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Bucket = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Bucket(")
        append("count=$count,")
        append("keyValue=$keyValue")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: count = 2 and keyValue = null give 31 * 2 + 0 = 62.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (keyValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bucket

        // Both fields must match, and a null count equals only another null count.
        if (count != other.count) return false
        if (keyValue != other.keyValue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Bucket = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var count: Int? = null

        public var keyValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Bucket) : this() {
            // copy starts from these two values, and then the block may overwrite either one.
            this.count = x.count
            this.keyValue = x.keyValue
        }

        @PublishedApi
        internal fun build(): Bucket = Bucket(this)

        internal fun correctErrors(): Builder = this
    }
}
