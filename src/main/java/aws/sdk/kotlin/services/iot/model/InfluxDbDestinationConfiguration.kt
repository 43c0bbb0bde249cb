/*
 * Holds InfluxDB destination settings as an immutable value built through the nested Builder. The
 * companion invoke and copy run a DSL block on a Builder and call build, which passes it to the
 * private constructor. That constructor demands endpoint, influxDbVersion and secretId, and leaves
 * secretKey and secretType optional. copy starts from a Builder filled with this instance's
 * fields, so it rebuilds without error unless the block sets a required field to null.
 * correctErrors can fill the required fields before build so that construction does not fail.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class InfluxDbDestinationConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder left
     * endpoint null, so build fails before any object exists; the same holds for influxDbVersion
     * and secretId below.
     */
    val endpoint: kotlin.String = requireNotNull(builder.endpoint) { "A non-null value must be provided for endpoint" }

    val influxDbVersion: aws.sdk.kotlin.services.iot.model.InfluxDbVersion = requireNotNull(builder.influxDbVersion) { "A non-null value must be provided for influxDbVersion" }

    val secretId: kotlin.String = requireNotNull(builder.secretId) { "A non-null value must be provided for secretId" }

    val secretKey: kotlin.String? = builder.secretKey

    val secretType: aws.sdk.kotlin.services.iot.model.InfluxDbSecretType? = builder.secretType

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.InfluxDbDestinationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InfluxDbDestinationConfiguration(")
        append("endpoint=$endpoint,")
        append("influxDbVersion=$influxDbVersion,")
        append("secretId=$secretId,")
        append("secretKey=$secretKey,")
        append("secretType=$secretType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = endpoint.hashCode()
        result = 31 * result + (influxDbVersion.hashCode())
        result = 31 * result + (secretId.hashCode())
        // The two optional fields add 0 when null, while the required ones hash directly because
        // the constructor has already ruled null out.
        result = 31 * result + (secretKey?.hashCode() ?: 0)
        result = 31 * result + (secretType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iot.model.InfluxDbDestinationConfiguration

        if (endpoint != other.endpoint) return false
        if (influxDbVersion != other.influxDbVersion) return false
        if (secretId != other.secretId) return false
        if (secretKey != other.secretKey) return false
        if (secretType != other.secretType) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.InfluxDbDestinationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var endpoint: kotlin.String? = null

        var influxDbVersion: aws.sdk.kotlin.services.iot.model.InfluxDbVersion? = null

        var secretId: kotlin.String? = null

        var secretKey: kotlin.String? = null

        var secretType: aws.sdk.kotlin.services.iot.model.InfluxDbSecretType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.InfluxDbDestinationConfiguration) : this() {
            this.endpoint = x.endpoint
            this.influxDbVersion = x.influxDbVersion
            this.secretId = x.secretId
            this.secretKey = x.secretKey
            this.secretType = x.secretType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.InfluxDbDestinationConfiguration = InfluxDbDestinationConfiguration(this)

        // Fills each missing required field with a placeholder, an empty string or an SdkUnknown
        // version, so a following build no longer throws. Fields already set and the optional ones
        // stay as they are.
        internal fun correctErrors(): Builder {
            if (endpoint == null) endpoint = ""
            if (influxDbVersion == null) influxDbVersion = aws.sdk.kotlin.services.iot.model.InfluxDbVersion.SdkUnknown("no value provided")
            if (secretId == null) secretId = ""
            return this
        }
    }
}
