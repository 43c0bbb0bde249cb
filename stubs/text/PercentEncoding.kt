// Stand-in for the runtime's percent encodings, written for this library.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in kept) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    /**
     * This stub has only two encodings, while the runtime also defines others, such as Query.
     */
    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        @JvmField public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
        @JvmField public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@/".toSet())
        public val smithyLabel: PercentEncoding get() = SmithyLabel
        public val path: PercentEncoding get() = Path
    }
}
