/*
 * Models an audit check's run status as a closed set of singleton cases plus an open SdkUnknown
 * case, so any status string the service sends still maps to a value. Each case pairs its wire
 * string in value with a readable toString. The companion's fromValue maps a string to a case, and
 * values() lists the known cases.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class AuditCheckRunStatus {
    /**
     * Holds the exact wire string, so fromValue(status.value) gives back an equal status for every
     * case, including SdkUnknown.
     */
    public abstract val value: kotlin.String

    /**
     * (enumeration case) CANCELED
     */
    public object Canceled : aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus() {
        override val value: kotlin.String = "CANCELED"

        /**
         * Returns the Kotlin case name, not the wire string, so code that writes the status out
         * should read value instead.
         */
        override fun toString(): kotlin.String = "Canceled"
    }

    /**
     * (enumeration case) COMPLETED_COMPLIANT
     */
    public object CompletedCompliant : aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus() {
        override val value: kotlin.String = "COMPLETED_COMPLIANT"

        override fun toString(): kotlin.String = "CompletedCompliant"
    }

    /**
     * (enumeration case) COMPLETED_NON_COMPLIANT
     */
    public object CompletedNonCompliant : aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus() {
        override val value: kotlin.String = "COMPLETED_NON_COMPLIANT"

        override fun toString(): kotlin.String = "CompletedNonCompliant"
    }

    /**
     * (enumeration case) FAILED
     */
    public object Failed : aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * (enumeration case) IN_PROGRESS
     */
    public object InProgress : aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    /**
     * (enumeration case) WAITING_FOR_DATA_COLLECTION
     */
    public object WaitingForDataCollection : aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus() {
        override val value: kotlin.String = "WAITING_FOR_DATA_COLLECTION"

        override fun toString(): kotlin.String = "WaitingForDataCollection"
    }

    /** An enum value not currently known to this SDK. */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus() {
        /**
         * Keeps the raw string, so a status that fromValue does not match is kept as is; being a
         * data class, two instances with the same string are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" gives Failed, but "failed" or an empty
         * string gives SdkUnknown holding that string, and no input throws.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus = when (value) {
            "COMPLETED_COMPLIANT" -> CompletedCompliant
            "WAITING_FOR_DATA_COLLECTION" -> WaitingForDataCollection
            "IN_PROGRESS" -> InProgress
            "CANCELED" -> Canceled
            "FAILED" -> Failed
            "COMPLETED_NON_COMPLIANT" -> CompletedNonCompliant
            else -> SdkUnknown(value)
        }

        /**
         * Returns a list of [AuditCheckRunStatus] instances representing all the known classes of this type.
         */
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus> = values

        /**
         * Built once on the first values() call, with the cases in alphabetical order; SdkUnknown
         * is left out, so the list has six entries.
         */
        private val values: kotlin.collections.List<aws.sdk.kotlin.services.iot.model.AuditCheckRunStatus> by lazy {
            listOf(
                Canceled,
                CompletedCompliant,
                CompletedNonCompliant,
                Failed,
                InProgress,
                WaitingForDataCollection,
            )
        }
    }
}
