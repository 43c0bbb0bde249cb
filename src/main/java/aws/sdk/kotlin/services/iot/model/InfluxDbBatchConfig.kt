/*
 * Holds four batching settings as an immutable value built only through the nested Builder. The
 * companion invoke and copy each fill a Builder with a DSL block and call build, which hands the
 * Builder to the private constructor to read each field once. copy seeds the Builder from this
 * instance first, so the block changes only what it sets. equals and hashCode compare all four
 * fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class InfluxDbBatchConfig private constructor(builder: Builder) {
    val batchAcrossTopics: Boolean = builder.batchAcrossTopics

    val maxBatchOpenMs: Int? = builder.maxBatchOpenMs

    val maxBatchSize: Int? = builder.maxBatchSize

    val maxBatchSizeBytes: Int? = builder.maxBatchSizeBytes

    companion object {
        /**
         * Lets callers write InfluxDbBatchConfig { maxBatchSize = 10 }; fields the block leaves
         * alone keep the Builder defaults, false and null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iot.model.InfluxDbBatchConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InfluxDbBatchConfig(")
        append("batchAcrossTopics=$batchAcrossTopics,")
        append("maxBatchOpenMs=$maxBatchOpenMs,")
        append("maxBatchSize=$maxBatchSize,")
        append("maxBatchSizeBytes=$maxBatchSizeBytes")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = batchAcrossTopics.hashCode()
        // Null counts as 0 and each Int adds its own value: true, 100, null, null gives
        // 1231*31+100 = 38261, then 1186091, then 36768821. Null and 0 hash alike, but equals
        // still tells them apart.
        result = 31 * result + (maxBatchOpenMs ?: 0)
        result = 31 * result + (maxBatchSize ?: 0)
        result = 31 * result + (maxBatchSizeBytes ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iot.model.InfluxDbBatchConfig

        if (batchAcrossTopics != other.batchAcrossTopics) return false
        if (maxBatchOpenMs != other.maxBatchOpenMs) return false
        if (maxBatchSize != other.maxBatchSize) return false
        if (maxBatchSizeBytes != other.maxBatchSizeBytes) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.InfluxDbBatchConfig = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var batchAcrossTopics: kotlin.Boolean = false

        var maxBatchOpenMs: kotlin.Int? = null

        var maxBatchSize: kotlin.Int? = null

        var maxBatchSizeBytes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.InfluxDbBatchConfig) : this() {
            this.batchAcrossTopics = x.batchAcrossTopics
            this.maxBatchOpenMs = x.maxBatchOpenMs
            this.maxBatchSize = x.maxBatchSize
            this.maxBatchSizeBytes = x.maxBatchSizeBytes
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.InfluxDbBatchConfig = InfluxDbBatchConfig(this)

        // No field here is required, so nothing needs filling and the Builder comes back
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
