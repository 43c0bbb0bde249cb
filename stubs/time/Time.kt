// Stand-in for the runtime's time types, written for this library.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

public enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }

public data class Instant(public val value: java.time.Instant) {
    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.ISO_8601 -> value.toString()
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9))
            .stripTrailingZeros().toPlainString()
    }

    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}
