/*
 * Holds a map keyed by ConfigName and an enabled flag, and is read-only once built. invoke fills a
 * fresh Builder, copy fills one seeded from an existing instance, and build hands the builder to
 * the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AuditCheckConfiguration private constructor(builder: Builder) {
    public val configuration: Map<ConfigName, String>? = builder.configuration
    public val enabled: Boolean = builder.enabled

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AuditCheckConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuditCheckConfiguration(")
        append("configuration=$configuration,")
        append("enabled=$enabled")
        append(")")
    }

    /**
     * Null configuration hashes as 0; with enabled false the result is 31*0 + 1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + enabled.hashCode()
        return result
    }

    /**
     * Maps compare by their entries, so instances built from distinct but equal maps are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AuditCheckConfiguration

        if (configuration != other.configuration) return false
        if (enabled != other.enabled) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AuditCheckConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: Map<ConfigName, String>? = null

        // Non-null and false by default, so an unset flag cannot be told apart from false.
        public var enabled: Boolean = false

        @PublishedApi
        internal constructor()

        // copy keeps the same map object rather than a duplicate.
        @PublishedApi
        internal constructor(x: AuditCheckConfiguration) : this() {
            this.configuration = x.configuration
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): AuditCheckConfiguration = AuditCheckConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
