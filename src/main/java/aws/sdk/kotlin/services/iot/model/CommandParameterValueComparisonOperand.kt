/*
 * Holds the operand that CommandParameterValueCondition pairs with an operator. It comes in five
 * optional forms: a single number or string, a list of numbers or strings, or a number range.
 * Numbers are stored as strings. Nothing here requires exactly one form to be set, so any mix
 * builds, including none. Equality and hashing take all five fields in order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommandParameterValueComparisonOperand private constructor(builder: Builder) {
    public val number: String? = builder.number
    public val numberRange: CommandParameterValueNumberRange? = builder.numberRange
    /**
     * Compared with List equality, so order matters: ["1","2"] and ["2","1"] are different
     * operands.
     */
    public val numbers: List<String>? = builder.numbers
    public val string: String? = builder.string
    public val strings: List<String>? = builder.strings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandParameterValueComparisonOperand = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandParameterValueComparisonOperand(")
        append("number=$number,")
        append("numberRange=$numberRange,")
        append("numbers=$numbers,")
        append("string=$string,")
        append("strings=$strings")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field adds 0; with only string = "a" set, the result is 97*31 = 3007, because
        // string is the fourth of the five fields.
        var result = number?.hashCode() ?: 0
        result = 31 * result + (numberRange?.hashCode() ?: 0)
        result = 31 * result + (numbers?.hashCode() ?: 0)
        result = 31 * result + (string?.hashCode() ?: 0)
        result = 31 * result + (strings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandParameterValueComparisonOperand

        if (number != other.number) return false
        if (numberRange != other.numberRange) return false
        if (numbers != other.numbers) return false
        if (string != other.string) return false
        if (strings != other.strings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommandParameterValueComparisonOperand = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var number: String? = null

        public var numberRange: CommandParameterValueNumberRange? = null

        public var numbers: List<String>? = null

        public var string: String? = null

        public var strings: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandParameterValueComparisonOperand) : this() {
            this.number = x.number
            this.numberRange = x.numberRange
            this.numbers = x.numbers
            this.string = x.string
            this.strings = x.strings
        }

        @PublishedApi
        internal fun build(): CommandParameterValueComparisonOperand = CommandParameterValueComparisonOperand(this)

        // Returns the Builder unchanged, since all five fields may be null.
        internal fun correctErrors(): Builder = this
    }
}
