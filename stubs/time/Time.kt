// Stand-in for the runtime's time types, written for this library.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

public data class Instant(public val value: java.time.Instant) {
    /**
     * Other formats throw here, while the runtime's Instant formats them.
     */
    public fun format(format: TimestampFormat): String {
        require(format == TimestampFormat.ISO_8601) { "Unsupported timestamp format $format" }
        return value.toString()
    }

    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}
