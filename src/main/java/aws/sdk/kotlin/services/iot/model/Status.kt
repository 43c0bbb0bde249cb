/*
 * Models a status as a closed set of known strings, each a singleton object, plus SdkUnknown,
 * which wraps any other string so parsing never fails. fromValue maps a raw string to its object.
 * values lists only the five known objects. Each object's value and toString return the same
 * string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class Status {
    public abstract val value: kotlin.String

    public object Cancelled : Status() {
        override val value: kotlin.String = "Cancelled"

        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Cancelling : Status() {
        override val value: kotlin.String = "Cancelling"

        override fun toString(): kotlin.String = "Cancelling"
    }

    public object Completed : Status() {
        override val value: kotlin.String = "Completed"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : Status() {
        override val value: kotlin.String = "Failed"

        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : Status() {
        override val value: kotlin.String = "InProgress"

        override fun toString(): kotlin.String = "InProgress"
    }

    /**
     * Because this is a data class, two SdkUnknown instances that wrap the same string are equal,
     * and value keeps the raw input unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Status() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "completed" becomes
         * SdkUnknown("completed"), and its value round-trips as "completed".
         */
        public fun fromValue(value: kotlin.String): Status = when (value) {
            "Cancelled" -> Cancelled
            "Cancelling" -> Cancelling
            "Completed" -> Completed
            "InProgress" -> InProgress
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list on every call, in alphabetical order, and never includes
         * SdkUnknown.
         */
        public fun values(): List<Status> = values

        /**
         * by lazy builds the list once, on first access.
         */
        private val values: List<Status> by lazy {
            listOf(
                Cancelled,
                Cancelling,
                Completed,
                Failed,
                InProgress,
            )
        }
    }
}
