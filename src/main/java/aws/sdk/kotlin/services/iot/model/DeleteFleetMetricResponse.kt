/*
 * Represents an empty result with no fields. Callers build it through the companion invoke block,
 * and any two instances are equal, hash alike and print identically.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFleetMetricResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteFleetMetricResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFleetMetricResponse(")
        append(")")
    }

    /**
     * Every instance returns the class object's hash, so hashing stays consistent with equals,
     * which accepts any instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFleetMetricResponse

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeleteFleetMetricResponse = DeleteFleetMetricResponse(this)

        @PublishedApi
        internal constructor(x: DeleteFleetMetricResponse) : this() {
        }

        /**
         * There is nothing to check or default, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
