package aws.sdk.kotlin.services.iot.model

/**
 * Sealed, so a when over On, Off and SdkUnknown is exhaustive. SdkUnknown carries strings this
 * version does not recognise.
 */
sealed class ThingGroupIndexingMode {
    abstract val value: kotlin.String

    object Off : ThingGroupIndexingMode() {
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    object On : ThingGroupIndexingMode() {
        override val value: kotlin.String = "ON"

        override fun toString(): kotlin.String = "On"
    }

    /** Sdk unknown enum value. This value is returned when the service adds new allowed values for an enumeration */
    data class SdkUnknown(override val value: kotlin.String) : ThingGroupIndexingMode() {
        /**
         * Returns a string representation of the wrapped value
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Convert an arbitrary [value] of type kotlin.String to a strongly typed value.
         */
        fun fromValue(value: kotlin.String): ThingGroupIndexingMode = when (value) {
            "OFF" -> Off
            "ON" -> On
            else -> SdkUnknown(value)
        }

        /**
         * A list of all known values for [ThingGroupIndexingMode].
         */
        fun values(): List<ThingGroupIndexingMode> = values

        /**
         * Lists only On and Off, never SdkUnknown. It is built lazily on first access.
         */
        private val values: List<ThingGroupIndexingMode> by lazy { listOf(Off, On) }
    }
}
