/*
 * Holds the single required action for a device-certificate update. It is built through a builder
 * lambda passed to invoke or copy. The builder keeps the action as nullable, build passes the
 * builder to the private constructor, and the constructor rejects a null action. Running
 * correctErrors on the builder before build replaces a missing action with an SdkUnknown value, so
 * construction cannot fail.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDeviceCertificateParams private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if the builder's action is still null when
     * build runs.
     */
    public val action: DeviceCertificateUpdateAction = requireNotNull(builder.action) { "A non-null value must be provided for action" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDeviceCertificateParams = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDeviceCertificateParams(")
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

        other as UpdateDeviceCertificateParams

        if (action != other.action) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateDeviceCertificateParams = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: DeviceCertificateUpdateAction? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDeviceCertificateParams) : this() {
            this.action = x.action
        }

        @PublishedApi
        internal fun build(): UpdateDeviceCertificateParams = UpdateDeviceCertificateParams(this)

        internal fun correctErrors(): Builder {
            if (action == null) action = DeviceCertificateUpdateAction.SdkUnknown("no value provided")
            return this
        }
    }
}
