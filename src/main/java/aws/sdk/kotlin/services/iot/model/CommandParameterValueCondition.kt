/*
 * Pairs a required comparison operator with an optional operand. build throws
 * IllegalArgumentException when the operator is null, and correctErrors avoids that by inserting
 * an SdkUnknown operator first. The operator type's fromValue also yields SdkUnknown, so operators
 * compare by their wrapped string.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommandParameterValueCondition private constructor(builder: Builder) {
    /**
     * Only null fails here; any SdkUnknown, including one wrapping empty text, is accepted.
     */
    public val comparisonOperator: CommandParameterValueComparisonOperator = requireNotNull(builder.comparisonOperator) { "A non-null value must be provided for comparisonOperator" }
    public val operand: CommandParameterValueComparisonOperand? = builder.operand

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandParameterValueCondition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandParameterValueCondition(")
        append("comparisonOperator=$comparisonOperator,")
        append("operand=$operand")
        append(")")
    }

    override fun hashCode(): Int {
        var result = comparisonOperator?.hashCode() ?: 0
        result = 31 * result + (operand?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandParameterValueCondition

        // Uses SdkUnknown's data-class equals, so operators match when their wrapped strings
        // match.
        if (comparisonOperator != other.comparisonOperator) return false
        if (operand != other.operand) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommandParameterValueCondition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comparisonOperator: CommandParameterValueComparisonOperator? = null

        public var operand: CommandParameterValueComparisonOperand? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandParameterValueCondition) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.operand = x.operand
        }

        @PublishedApi
        internal fun build(): CommandParameterValueCondition = CommandParameterValueCondition(this)

        internal fun correctErrors(): Builder {
            // Wraps the literal text "no value provided". A condition corrected here therefore
            // equals any other corrected condition with the same operand, and any condition whose
            // operator came from fromValue with that same text.
            if (comparisonOperator == null) comparisonOperator = CommandParameterValueComparisonOperator.SdkUnknown("no value provided")
            return this
        }
    }
}
