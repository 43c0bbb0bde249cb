/*
 * Immutable set of seven optional conditions for a behavior, each nullable and left null unless
 * set. Values flow one way: a block sets Builder vars, build passes the Builder to the private
 * constructor, and each val reads its counterpart once. copy reverses this through the Builder(x)
 * constructor, then applies changes and builds again. Equality and hashing cover all seven fields
 * in declaration order, so both must be updated together when a field is added.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BehaviorCriteria private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction; later changes to that Builder
     * do not reach this instance.
     */
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    public val consecutiveDatapointsToAlarm: Int? = builder.consecutiveDatapointsToAlarm
    public val consecutiveDatapointsToClear: Int? = builder.consecutiveDatapointsToClear
    public val durationSeconds: Int? = builder.durationSeconds
    public val mlDetectionConfig: MachineLearningDetectionConfig? = builder.mlDetectionConfig
    public val statisticalThreshold: StatisticalThreshold? = builder.statisticalThreshold
    public val value: MetricValue? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BehaviorCriteria = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BehaviorCriteria(")
        append("comparisonOperator=$comparisonOperator,")
        append("consecutiveDatapointsToAlarm=$consecutiveDatapointsToAlarm,")
        append("consecutiveDatapointsToClear=$consecutiveDatapointsToClear,")
        append("durationSeconds=$durationSeconds,")
        append("mlDetectionConfig=$mlDetectionConfig,")
        append("statisticalThreshold=$statisticalThreshold,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash folds fields left to right as result = 31 * result + fieldHash, with null
        // counted as 0; for example, setting only durationSeconds = 60 gives 60 * 31^3 = 1787460,
        // since three more fields follow it.
        var result = comparisonOperator?.hashCode() ?: 0
        result = 31 * result + (consecutiveDatapointsToAlarm?.hashCode() ?: 0)
        result = 31 * result + (consecutiveDatapointsToClear?.hashCode() ?: 0)
        result = 31 * result + (durationSeconds?.hashCode() ?: 0)
        result = 31 * result + (mlDetectionConfig?.hashCode() ?: 0)
        result = 31 * result + (statisticalThreshold?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null javaClass here, so the method returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as BehaviorCriteria

        if (comparisonOperator != other.comparisonOperator) return false
        if (consecutiveDatapointsToAlarm != other.consecutiveDatapointsToAlarm) return false
        if (consecutiveDatapointsToClear != other.consecutiveDatapointsToClear) return false
        if (durationSeconds != other.durationSeconds) return false
        if (mlDetectionConfig != other.mlDetectionConfig) return false
        if (statisticalThreshold != other.statisticalThreshold) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Builds a new instance from this one's values plus the block's changes; this instance is left
     * as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BehaviorCriteria = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null

        public var consecutiveDatapointsToAlarm: Int? = null

        public var consecutiveDatapointsToClear: Int? = null

        public var durationSeconds: Int? = null

        public var mlDetectionConfig: MachineLearningDetectionConfig? = null

        public var statisticalThreshold: StatisticalThreshold? = null

        public var value: MetricValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BehaviorCriteria) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.consecutiveDatapointsToAlarm = x.consecutiveDatapointsToAlarm
            this.consecutiveDatapointsToClear = x.consecutiveDatapointsToClear
            this.durationSeconds = x.durationSeconds
            this.mlDetectionConfig = x.mlDetectionConfig
            this.statisticalThreshold = x.statisticalThreshold
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): BehaviorCriteria = BehaviorCriteria(this)

        // Returns the builder unchanged; no field is checked or filled in.
        internal fun correctErrors(): Builder = this
    }
}
