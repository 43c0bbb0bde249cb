/*
 * Immutable record of six optional facts about a behavior's model training, two of them Instant
 * timestamps and one a Double percentage. Construction goes only through the Builder: the
 * companion invoke and copy both apply a block to a Builder and call build, whose private
 * constructor reads each field once. equals compares the six fields one by one and stops at the
 * first mismatch, and hashCode folds the same six in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class BehaviorModelTrainingSummary private constructor(builder: Builder) {
    public val behaviorName: String? = builder.behaviorName
    /**
     * No range check is applied to this value on the way in.
     */
    public val datapointsCollectionPercentage: Double? = builder.datapointsCollectionPercentage
    public val lastModelRefreshDate: Instant? = builder.lastModelRefreshDate
    public val modelStatus: ModelStatus? = builder.modelStatus
    public val securityProfileName: String? = builder.securityProfileName
    public val trainingDataCollectionStartDate: Instant? = builder.trainingDataCollectionStartDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BehaviorModelTrainingSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BehaviorModelTrainingSummary(")
        append("behaviorName=$behaviorName,")
        append("datapointsCollectionPercentage=$datapointsCollectionPercentage,")
        append("lastModelRefreshDate=$lastModelRefreshDate,")
        append("modelStatus=$modelStatus,")
        append("securityProfileName=$securityProfileName,")
        append("trainingDataCollectionStartDate=$trainingDataCollectionStartDate")
        append(")")
    }

    override fun hashCode(): Int {
        // With only behaviorName set, the result is its String hash times 31^5, wrapping on Int
        // overflow, since five more fields each multiply by 31 and add 0.
        var result = behaviorName?.hashCode() ?: 0
        result = 31 * result + (datapointsCollectionPercentage?.hashCode() ?: 0)
        result = 31 * result + (lastModelRefreshDate?.hashCode() ?: 0)
        result = 31 * result + (modelStatus?.hashCode() ?: 0)
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        result = 31 * result + (trainingDataCollectionStartDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BehaviorModelTrainingSummary

        if (behaviorName != other.behaviorName) return false
        if (datapointsCollectionPercentage != other.datapointsCollectionPercentage) return false
        if (lastModelRefreshDate != other.lastModelRefreshDate) return false
        if (modelStatus != other.modelStatus) return false
        if (securityProfileName != other.securityProfileName) return false
        if (trainingDataCollectionStartDate != other.trainingDataCollectionStartDate) return false

        return true
    }

    /**
     * Pass no block to get an equal but separate instance; the builder copies every field
     * reference before the block runs.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BehaviorModelTrainingSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var behaviorName: String? = null

        public var datapointsCollectionPercentage: Double? = null

        public var lastModelRefreshDate: Instant? = null

        public var modelStatus: ModelStatus? = null

        public var securityProfileName: String? = null

        public var trainingDataCollectionStartDate: Instant? = null

        @PublishedApi
        internal constructor()

        // The field order here matches the class properties; a field left out of this list would
        // silently become null in every copy.
        @PublishedApi
        internal constructor(x: BehaviorModelTrainingSummary) : this() {
            this.behaviorName = x.behaviorName
            this.datapointsCollectionPercentage = x.datapointsCollectionPercentage
            this.lastModelRefreshDate = x.lastModelRefreshDate
            this.modelStatus = x.modelStatus
            this.securityProfileName = x.securityProfileName
            this.trainingDataCollectionStartDate = x.trainingDataCollectionStartDate
        }

        @PublishedApi
        internal fun build(): BehaviorModelTrainingSummary = BehaviorModelTrainingSummary(this)

        // No field is corrected; the same builder is returned.
        internal fun correctErrors(): Builder = this
    }
}
