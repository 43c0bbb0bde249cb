/*
 * Holds an immutable response whose only field is the job document content, an optional string
 * filled in through the nested Builder. The companion invoke runs a DSL block on a new Builder,
 * and copy runs it on a Builder seeded from an existing response. build then hands the builder to
 * the private constructor. Equality and hashing depend on the document string alone.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output from the GetJobDocument operation.
 */
class GetJobDocumentResponse private constructor(builder: Builder) {
    /**
     * The job document content.
     */
    val document: String? = builder.document
    override fun toString(): String = buildString {
        append("GetJobDocumentResponse(")
        append("document=$document")
        append(")")
    }

    override fun hashCode(): Int {
        // A null document hashes to 0. Otherwise the result is the string's own hash code, so
        // responses with equal text hash alike.
        var result = document?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetJobDocumentResponse

        if (document != other.document) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetJobDocumentResponse = Builder(this).apply(block).build()
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetJobDocumentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The job document content.
         */
        var document: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetJobDocumentResponse) : this() {
            // Copies the string reference, so a copy starts with the same document until the block
            // assigns a new one.
            this.document = x.document
        }

        @PublishedApi
        internal fun build(): GetJobDocumentResponse = GetJobDocumentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
