/*
 * Describes a fleet metric deletion with an optional expected version and metric name, stored as
 * read-only properties copied from a Builder at construction. Instances come from the companion
 * invoke or from copy, and both apply a caller block to the Builder before build. Two requests are
 * equal when both fields match, with null matching null.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFleetMetricRequest private constructor(builder: Builder) {
    public val expectedVersion: Long? = builder.expectedVersion
    public val metricName: String? = builder.metricName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteFleetMetricRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteFleetMetricRequest(")
        append("expectedVersion=$expectedVersion,")
        append("metricName=$metricName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = expectedVersion?.hashCode() ?: 0
        // For example, expectedVersion 3L and a null metricName hash to 31*3+0 = 93.
        result = 31 * result + (metricName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteFleetMetricRequest

        if (expectedVersion != other.expectedVersion) return false
        if (metricName != other.metricName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteFleetMetricRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expectedVersion: Long? = null

        public var metricName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteFleetMetricRequest) : this() {
            this.expectedVersion = x.expectedVersion
            this.metricName = x.metricName
        }

        // Marked @PublishedApi because the public inline copy calls it, and inlining places that
        // call in the caller's code.
        @PublishedApi
        internal fun build(): DeleteFleetMetricRequest = DeleteFleetMetricRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
