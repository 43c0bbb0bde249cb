/*
 * Holds an optional byte array and its optional content type. Instances are built through a
 * Builder, either from scratch by invoke or from an existing payload by copy. Equality and hashing
 * look at the array's contents, not its identity.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommandPayload private constructor(builder: Builder) {
    public val content: ByteArray? = builder.content
    public val contentType: String? = builder.contentType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandPayload = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandPayload(")
        append("content=$content,")
        append("contentType=$contentType")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the bytes by content, so two distinct arrays with the same bytes hash alike. With
        // both fields null the result is 0; with only contentType = "a" it is 31*0 + 97 = 97.
        var result = content?.contentHashCode() ?: 0
        result = 31 * result + (contentType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandPayload

        // Null content equals only null content. Non-null arrays go through contentEquals because
        // ByteArray's own equals compares identity.
        if (content != null) {
            if (other.content == null) return false
            if (!content.contentEquals(other.content)) return false
        } else if (other.content != null) return false
        if (contentType != other.contentType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommandPayload = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var content: ByteArray? = null

        public var contentType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandPayload) : this() {
            // The array reference is passed on, not duplicated, so a copy and its original share
            // the same bytes.
            this.content = x.content
            this.contentType = x.contentType
        }

        @PublishedApi
        internal fun build(): CommandPayload = CommandPayload(this)

        internal fun correctErrors(): Builder = this
    }
}
