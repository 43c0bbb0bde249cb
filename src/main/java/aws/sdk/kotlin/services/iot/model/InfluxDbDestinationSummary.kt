/*
 * Holds a nullable, read-only summary of an InfluxDB destination: endpoint, version, secret id,
 * secret key and secret type. Instances are made only through the nested Builder. The companion
 * invoke runs a configuration block on an empty builder, while copy fills the builder from an
 * existing summary before the block runs. equals and hashCode both walk the same five fields, so
 * summaries with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property reads its builder field once here, so changing the builder after build leaves this
 * instance unchanged.
 */
public class InfluxDbDestinationSummary private constructor(builder: Builder) {
    public val endpoint: String? = builder.endpoint
    public val influxDbVersion: InfluxDbVersion? = builder.influxDbVersion
    public val secretId: String? = builder.secretId
    public val secretKey: String? = builder.secretKey
    public val secretType: InfluxDbSecretType? = builder.secretType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InfluxDbDestinationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InfluxDbDestinationSummary(")
        append("endpoint=$endpoint,")
        append("influxDbVersion=$influxDbVersion,")
        append("secretId=$secretId,")
        append("secretKey=$secretKey,")
        append("secretType=$secretType")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null adds 0, so with every
     * field null the hash is 0.
     */
    override fun hashCode(): Int {
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (influxDbVersion?.hashCode() ?: 0)
        result = 31 * result + (secretId?.hashCode() ?: 0)
        result = 31 * result + (secretKey?.hashCode() ?: 0)
        result = 31 * result + (secretType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass on the right, so the check returns false before the
        // cast.
        if (javaClass != other?.javaClass) return false

        other as InfluxDbDestinationSummary

        if (endpoint != other.endpoint) return false
        if (influxDbVersion != other.influxDbVersion) return false
        if (secretId != other.secretId) return false
        if (secretKey != other.secretKey) return false
        if (secretType != other.secretType) return false

        return true
    }

    /**
     * Starts from a builder holding this summary's values, so only fields set in the block change;
     * the default empty block returns an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InfluxDbDestinationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endpoint: String? = null

        public var influxDbVersion: InfluxDbVersion? = null

        public var secretId: String? = null

        public var secretKey: String? = null

        public var secretType: InfluxDbSecretType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InfluxDbDestinationSummary) : this() {
            this.endpoint = x.endpoint
            this.influxDbVersion = x.influxDbVersion
            this.secretId = x.secretId
            this.secretKey = x.secretKey
            this.secretType = x.secretType
        }

        @PublishedApi
        internal fun build(): InfluxDbDestinationSummary = InfluxDbDestinationSummary(this)

        // Returns the builder unchanged, with no field adjusted.
        internal fun correctErrors(): Builder = this
    }
}
