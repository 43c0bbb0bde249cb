/*
 * Holds the ARN and name returned by a domain configuration update, both optional strings. invoke
 * runs a lambda on a fresh Builder, copy runs it on a Builder seeded from an existing object, and
 * build creates the resulting object.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDomainConfigurationResponse private constructor(builder: Builder) {
    public val domainConfigurationArn: String? = builder.domainConfigurationArn
    public val domainConfigurationName: String? = builder.domainConfigurationName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDomainConfigurationResponse = Builder().apply(block).build()
    }

    /**
     * Separates the fields with a comma and prints null fields as the text null.
     */
    override fun toString(): String = buildString {
        append("UpdateDomainConfigurationResponse(")
        append("domainConfigurationArn=$domainConfigurationArn,")
        append("domainConfigurationName=$domainConfigurationName")
        append(")")
    }

    /**
     * Computes 31 * h(arn) + h(name), with nulls counted as 0. Two objects with equal strings in
     * both fields always produce the same value, which matches equals.
     */
    override fun hashCode(): Int {
        var result = domainConfigurationArn?.hashCode() ?: 0
        result = 31 * result + (domainConfigurationName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateDomainConfigurationResponse

        if (domainConfigurationArn != other.domainConfigurationArn) return false
        if (domainConfigurationName != other.domainConfigurationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateDomainConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainConfigurationArn: String? = null

        public var domainConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDomainConfigurationResponse) : this() {
            this.domainConfigurationArn = x.domainConfigurationArn
            this.domainConfigurationName = x.domainConfigurationName
        }

        @PublishedApi
        internal fun build(): UpdateDomainConfigurationResponse = UpdateDomainConfigurationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
