/*
 * Holds five nullable values in an immutable object made only through the nested Builder: a lambda
 * passed to invoke or copy fills the Builder, and build() hands it to the private constructor,
 * which reads each field once. Equality and hashing cover all five fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DocumentParameter private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val example: String? = builder.example
    public val key: String? = builder.key
    public val optional: Boolean? = builder.optional
    public val regex: String? = builder.regex

    public companion object {
        /**
         * Lets callers write DocumentParameter { key = ... }; an empty block gives an instance
         * with every field null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DocumentParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DocumentParameter(")
        append("description=$description,")
        append("example=$example,")
        append("key=$key,")
        append("optional=$optional,")
        append("regex=$regex")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, a null counting as 0; with only
     * optional = true the steps are 0, 0, 0, 1231 (the JVM hash of true), then 31 * 1231 = 38161.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (example?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (optional?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentParameter

        if (description != other.description) return false
        if (example != other.example) return false
        if (key != other.key) return false
        if (optional != other.optional) return false
        if (regex != other.regex) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DocumentParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null

        public var example: String? = null

        public var key: String? = null

        public var optional: Boolean? = null

        public var regex: String? = null

        // Internal yet @PublishedApi because the public inline copy is inlined into callers' code
        // and calls these builder members there.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentParameter) : this() {
            this.description = x.description
            this.example = x.example
            this.key = x.key
            this.optional = x.optional
            this.regex = x.regex
        }

        @PublishedApi
        internal fun build(): DocumentParameter = DocumentParameter(this)

        internal fun correctErrors(): Builder = this
    }
}
