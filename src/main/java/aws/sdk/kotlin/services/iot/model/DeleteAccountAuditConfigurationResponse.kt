/*
 * Response model with no properties: invoke runs a configuration block on a new Builder and builds
 * it, and the result carries no state for equality or printing.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAccountAuditConfigurationResponse private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAccountAuditConfigurationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteAccountAuditConfigurationResponse = DeleteAccountAuditConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("DeleteAccountAuditConfigurationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Reference identity is checked first as a fast path; otherwise any non-null object of exactly
     * this class is equal, and null never is.
     */
    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
