/*
 * Holds the optional list of document parameters returned for a managed job template, as an
 * immutable wrapper built through the nested Builder by the companion invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeManagedJobTemplateResponse private constructor(builder: Builder) {
    /**
     * Keeps the builder's list reference, so the property is read-only but the list object is
     * whatever the builder was given.
     */
    public val documentParameters: List<DocumentParameter>? = builder.documentParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeManagedJobTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeManagedJobTemplateResponse(")
        append("documentParameters=$documentParameters")
        append(")")
    }

    /**
     * Uses the List hash, which depends on the elements and their order. A null list hashes to 0,
     * while an empty list hashes to 1.
     */
    override fun hashCode(): Int {
        var result = documentParameters?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeManagedJobTemplateResponse

        if (documentParameters != other.documentParameters) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeManagedJobTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var documentParameters: List<DocumentParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeManagedJobTemplateResponse) : this() {
            this.documentParameters = x.documentParameters
        }

        @PublishedApi
        internal fun build(): DescribeManagedJobTemplateResponse = DescribeManagedJobTemplateResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
