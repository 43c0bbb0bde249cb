/*
 * Maps the service's index status strings to a closed set of singletons, with SdkUnknown keeping
 * any unrecognized string so that it is not lost. fromValue matches case-sensitively, so "active"
 * yields SdkUnknown("active"), and value on each case returns the wire string.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class IndexStatus {
    public abstract val value: kotlin.String

    public object Active : IndexStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Building : IndexStatus() {
        override val value: kotlin.String = "BUILDING"

        override fun toString(): kotlin.String = "Building"
    }

    public object Rebuilding : IndexStatus() {
        override val value: kotlin.String = "REBUILDING"

        override fun toString(): kotlin.String = "Rebuilding"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IndexStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): IndexStatus = when (value) {
            "ACTIVE" -> Active
            "BUILDING" -> Building
            "REBUILDING" -> Rebuilding
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<IndexStatus> = values

        /**
         * Lists only the three known statuses, so SdkUnknown values never appear in it, and the
         * list is built on first use.
         */
        private val values: kotlin.collections.List<IndexStatus> by lazy {
            listOf(Active, Building, Rebuilding)
        }
    }
}
