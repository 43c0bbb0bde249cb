/*
 * Holds one execution result as an optional boolean b, byte array bin and string s. Unlike the
 * other two fields, bin is compared and hashed by content, so results holding separately allocated
 * but identical arrays are equal. toString interpolates the array directly, which prints its type
 * and identity hash rather than its bytes.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommandExecutionResult private constructor(builder: Builder) {
    public val b: Boolean? = builder.b
    public val bin: ByteArray? = builder.bin
    public val s: String? = builder.s

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandExecutionResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandExecutionResult(")
        append("b=$b,")
        append("bin=$bin,")
        append("s=$s")
        append(")")
    }

    override fun hashCode(): Int {
        var result = b?.hashCode() ?: 0
        // contentHashCode hashes the bytes, matching the content comparison in equals, so equal
        // results always hash alike.
        result = 31 * result + (bin?.contentHashCode() ?: 0)
        result = 31 * result + (s?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandExecutionResult

        if (b != other.b) return false
        // Both null counts as equal, exactly one null as different; otherwise the bytes are
        // compared one by one, so [1,2] equals a fresh [1,2] but not [2,1].
        if (bin != null) {
            if (other.bin == null) return false
            if (!bin.contentEquals(other.bin)) return false
        } else if (other.bin != null) return false
        if (s != other.s) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommandExecutionResult = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var b: Boolean? = null

        public var bin: ByteArray? = null

        public var s: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandExecutionResult) : this() {
            this.b = x.b
            // Assigns the same array reference, so a Builder made by copy shares its byte array
            // with the source instance until bin is reassigned.
            this.bin = x.bin
            this.s = x.s
        }

        @PublishedApi
        internal fun build(): CommandExecutionResult = CommandExecutionResult(this)

        internal fun correctErrors(): Builder = this
    }
}
