/*
 * Immutable pairing of an optional SecurityProfileIdentifier with an optional
 * SecurityProfileTarget, created through a DSL Builder. Invoke and copy both apply a block to a
 * Builder and call build, which reads the two Builder fields into read-only properties. Copy seeds
 * the Builder with the existing references rather than new objects. Equality and hashing defer to
 * the two nested types' own equals and hashCode.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SecurityProfileTargetMapping private constructor(builder: Builder) {
    public val securityProfileIdentifier: SecurityProfileIdentifier? = builder.securityProfileIdentifier
    public val target: SecurityProfileTarget? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityProfileTargetMapping = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityProfileTargetMapping(")
        append("securityProfileIdentifier=$securityProfileIdentifier,")
        append("target=$target")
        append(")")
    }

    override fun hashCode(): Int {
        var result = securityProfileIdentifier?.hashCode() ?: 0
        // Standard 31-multiplier fold in declaration order, with a null part counting as 0. With
        // an identifier hash of 5 and a target hash of 7, the result is 31*5+7 = 162.
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SecurityProfileTargetMapping

        if (securityProfileIdentifier != other.securityProfileIdentifier) return false
        if (target != other.target) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SecurityProfileTargetMapping = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var securityProfileIdentifier: SecurityProfileIdentifier? = null

        public var target: SecurityProfileTarget? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SecurityProfileTargetMapping) : this() {
            this.securityProfileIdentifier = x.securityProfileIdentifier
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): SecurityProfileTargetMapping = SecurityProfileTargetMapping(this)

        internal fun correctErrors(): Builder = this
    }
}
