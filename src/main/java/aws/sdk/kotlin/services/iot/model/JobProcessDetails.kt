/*
 * Holds a job's per-thing counts by outcome (canceled, failed, in progress, queued, rejected,
 * removed, succeeded, timed out) along with a list of processing targets. Every field is nullable
 * and defaults to null in the Builder, so an absent count stays null rather than 0. Instances come
 * from the Builder via invoke or copy, and equals and hashCode cover all nine fields in the same
 * order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobProcessDetails private constructor(builder: Builder) {
    public val numberOfCanceledThings: Int? = builder.numberOfCanceledThings
    public val numberOfFailedThings: Int? = builder.numberOfFailedThings
    public val numberOfInProgressThings: Int? = builder.numberOfInProgressThings
    public val numberOfQueuedThings: Int? = builder.numberOfQueuedThings
    public val numberOfRejectedThings: Int? = builder.numberOfRejectedThings
    public val numberOfRemovedThings: Int? = builder.numberOfRemovedThings
    public val numberOfSucceededThings: Int? = builder.numberOfSucceededThings
    public val numberOfTimedOutThings: Int? = builder.numberOfTimedOutThings
    /**
     * Stores the builder's list reference without copying it, so this object shares that list with
     * whoever supplied it.
     */
    public val processingTargets: List<String>? = builder.processingTargets

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobProcessDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JobProcessDetails(")
        append("numberOfCanceledThings=$numberOfCanceledThings,")
        append("numberOfFailedThings=$numberOfFailedThings,")
        append("numberOfInProgressThings=$numberOfInProgressThings,")
        append("numberOfQueuedThings=$numberOfQueuedThings,")
        append("numberOfRejectedThings=$numberOfRejectedThings,")
        append("numberOfRemovedThings=$numberOfRemovedThings,")
        append("numberOfSucceededThings=$numberOfSucceededThings,")
        append("numberOfTimedOutThings=$numberOfTimedOutThings,")
        append("processingTargets=$processingTargets")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null adding 0 and Int
     * arithmetic wrapping on overflow. With only numberOfTimedOutThings = 5 set, the result is 5
     * after its step and 31 * 5 + 0 = 155 after processingTargets.
     */
    override fun hashCode(): Int {
        var result = numberOfCanceledThings?.hashCode() ?: 0
        result = 31 * result + (numberOfFailedThings?.hashCode() ?: 0)
        result = 31 * result + (numberOfInProgressThings?.hashCode() ?: 0)
        result = 31 * result + (numberOfQueuedThings?.hashCode() ?: 0)
        result = 31 * result + (numberOfRejectedThings?.hashCode() ?: 0)
        result = 31 * result + (numberOfRemovedThings?.hashCode() ?: 0)
        result = 31 * result + (numberOfSucceededThings?.hashCode() ?: 0)
        result = 31 * result + (numberOfTimedOutThings?.hashCode() ?: 0)
        result = 31 * result + (processingTargets?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null javaClass, so the comparison fails and false is returned
        // before the cast.
        if (javaClass != other?.javaClass) return false

        other as JobProcessDetails

        // A null count and a count of 0 differ here, so an object that omits a count is not equal
        // to one reporting 0.
        if (numberOfCanceledThings != other.numberOfCanceledThings) return false
        if (numberOfFailedThings != other.numberOfFailedThings) return false
        if (numberOfInProgressThings != other.numberOfInProgressThings) return false
        if (numberOfQueuedThings != other.numberOfQueuedThings) return false
        if (numberOfRejectedThings != other.numberOfRejectedThings) return false
        if (numberOfRemovedThings != other.numberOfRemovedThings) return false
        if (numberOfSucceededThings != other.numberOfSucceededThings) return false
        if (numberOfTimedOutThings != other.numberOfTimedOutThings) return false
        // List equality is element by element and order-sensitive, so the same targets in another
        // order make the objects unequal.
        if (processingTargets != other.processingTargets) return false

        return true
    }

    /**
     * Starts the builder from this object's values, so the block changes only the fields it sets.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): JobProcessDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var numberOfCanceledThings: Int? = null

        public var numberOfFailedThings: Int? = null

        public var numberOfInProgressThings: Int? = null

        public var numberOfQueuedThings: Int? = null

        public var numberOfRejectedThings: Int? = null

        public var numberOfRemovedThings: Int? = null

        public var numberOfSucceededThings: Int? = null

        public var numberOfTimedOutThings: Int? = null

        public var processingTargets: List<String>? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference as is, so the builder and the source share the same
        // processingTargets list.
        @PublishedApi
        internal constructor(x: JobProcessDetails) : this() {
            this.numberOfCanceledThings = x.numberOfCanceledThings
            this.numberOfFailedThings = x.numberOfFailedThings
            this.numberOfInProgressThings = x.numberOfInProgressThings
            this.numberOfQueuedThings = x.numberOfQueuedThings
            this.numberOfRejectedThings = x.numberOfRejectedThings
            this.numberOfRemovedThings = x.numberOfRemovedThings
            this.numberOfSucceededThings = x.numberOfSucceededThings
            this.numberOfTimedOutThings = x.numberOfTimedOutThings
            this.processingTargets = x.processingTargets
        }

        @PublishedApi
        internal fun build(): JobProcessDetails = JobProcessDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
