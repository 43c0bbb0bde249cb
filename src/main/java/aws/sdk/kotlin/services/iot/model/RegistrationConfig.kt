package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The registration configuration.
 */
public class RegistrationConfig private constructor(builder: Builder) {
    /**
     * The ARN of the role.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * The template body.
     */
    public val templateBody: String? = builder.templateBody

    /**
     * The name of the provisioning template.
     */
    public val templateName: String? = builder.templateName

    /**
     * Create a new [RegistrationConfig] with the initializer expression in the [block].
     */
    public companion object {
        /**
         * Unset fields stay null, and build applies no checks.
         */
        public operator fun invoke(block: Builder.() -> Unit): RegistrationConfig {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * Prints the whole template body, however long, plus the role ARN.
     */
    override fun toString(): String = buildString {
        append("RegistrationConfig(")
        append("roleArn=$roleArn,")
        append("templateBody=$templateBody,")
        append("templateName=$templateName")
        append(")")
    }

    /**
     * Each field is folded in order with factor 31. Example: roleArn "a" with the other two null
     * gives 97 * 31 * 31 = 93217.
     */
    override fun hashCode(): Int {
        var result = roleArn?.hashCode() ?: 0
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegistrationConfig

        // All three fields must match. A null matches only null, not an empty string.
        if (roleArn != other.roleArn) return false
        if (templateBody != other.templateBody) return false
        if (templateName != other.templateName) return false

        return true
    }

    /**
     * Returns a copy of this struct where the optional [block] parameter gets applied to a new builder, initialized with the values from this struct.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): RegistrationConfig {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the role.
         */
        public var roleArn: String? = null

        /**
         * The template body.
         */
        public var templateBody: String? = null

        /**
         * The name of the provisioning template.
         */
        public var templateName: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies the three string references so copy can start from the current values before its
         * block runs.
         */
        @PublishedApi
        internal constructor(x: RegistrationConfig) : this() {
            this.roleArn = x.roleArn
            this.templateBody = x.templateBody
            this.templateName = x.templateName
        }

        @PublishedApi
        internal fun build(): RegistrationConfig = RegistrationConfig(this)

        /**
         * Makes no change to any field; returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
