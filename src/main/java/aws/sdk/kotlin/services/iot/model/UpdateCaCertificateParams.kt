/*
 * Holds a single required action for updating a CA certificate, stored as a non-null
 * CaCertificateUpdateAction. The Builder keeps it nullable and the constructor enforces its
 * presence, so build fails when the action was never set.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateCaCertificateParams private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder's action is
     * null; for example, UpdateCaCertificateParams { } throws.
     */
    public val action: CaCertificateUpdateAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateCaCertificateParams = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateCaCertificateParams(")
        append("action=$action")
        append(")")
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateCaCertificateParams

        if (action != other.action) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateCaCertificateParams = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: CaCertificateUpdateAction? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateCaCertificateParams) : this() {
            this.action = x.action
        }

        @PublishedApi
        internal fun build(): UpdateCaCertificateParams = UpdateCaCertificateParams(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing action with SdkUnknown("no value provided"), so calling this
            // before build avoids the null-check failure in the constructor.
            if (action == null) action = CaCertificateUpdateAction.SdkUnknown("no value provided")
            return this
        }
    }
}
