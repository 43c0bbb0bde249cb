/*
 * Describes one named command parameter with an optional description, type, default value, current
 * value and list of value conditions. name is the only required field: build throws
 * IllegalArgumentException when it is null. correctErrors first replaces a null name with an empty
 * string, so a build after it succeeds. Equality and hashing cover all six fields, and the
 * conditions list compares element by element through List equality.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommandParameter private constructor(builder: Builder) {
    public val defaultValue: CommandParameterValue? = builder.defaultValue
    public val description: String? = builder.description
    /**
     * An empty string passes this check; only null fails.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: CommandParameterType? = builder.type
    public val value: CommandParameterValue? = builder.value
    /**
     * Keeps the same list reference the Builder held; no copy is made here.
     */
    public val valueConditions: List<CommandParameterValueCondition>? = builder.valueConditions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommandParameter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommandParameter(")
        append("defaultValue=$defaultValue,")
        append("description=$description,")
        append("name=$name,")
        append("type=$type,")
        append("value=$value,")
        append("valueConditions=$valueConditions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = defaultValue?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // With only name = "a" set (hash 97), the result is 97*31*31*31 = 2889727: the two leading
        // nulls add 0, and each of the three trailing ones only multiplies by 31.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (valueConditions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandParameter

        if (defaultValue != other.defaultValue) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        if (valueConditions != other.valueConditions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommandParameter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultValue: CommandParameterValue? = null

        public var description: String? = null

        public var name: String? = null

        public var type: CommandParameterType? = null

        public var value: CommandParameterValue? = null

        public var valueConditions: List<CommandParameterValueCondition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommandParameter) : this() {
            this.defaultValue = x.defaultValue
            this.description = x.description
            this.name = x.name
            this.type = x.type
            this.value = x.value
            this.valueConditions = x.valueConditions
        }

        @PublishedApi
        internal fun build(): CommandParameter = CommandParameter(this)

        // Sets only name and leaves the optional fields null; after this call, build cannot fail
        // because of name.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
