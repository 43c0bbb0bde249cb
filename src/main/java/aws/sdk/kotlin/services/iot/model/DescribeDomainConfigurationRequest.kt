/*
 * Wraps the optional domain configuration name for a describe call. The companion invoke and copy
 * both run a caller lambda on a Builder and then call build. Its private constructor copies the
 * builder's name into a read-only property.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDomainConfigurationRequest private constructor(builder: Builder) {
    public val domainConfigurationName: String? = builder.domainConfigurationName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeDomainConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDomainConfigurationRequest(")
        append("domainConfigurationName=$domainConfigurationName")
        append(")")
    }

    /**
     * Returns the name's string hash, or 0 when no name was set.
     */
    override fun hashCode(): Int {
        var result = domainConfigurationName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is final, this check admits only other
        // DescribeDomainConfigurationRequest instances.
        if (javaClass != other?.javaClass) return false

        other as DescribeDomainConfigurationRequest

        if (domainConfigurationName != other.domainConfigurationName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeDomainConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var domainConfigurationName: String? = null

        @PublishedApi
        internal constructor()

        // Preloads the name from an existing request, so copy keeps it unless the block overwrites
        // it.
        @PublishedApi
        internal constructor(x: DescribeDomainConfigurationRequest) : this() {
            this.domainConfigurationName = x.domainConfigurationName
        }

        @PublishedApi
        internal fun build(): DescribeDomainConfigurationRequest = DescribeDomainConfigurationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
