/*
 * Holds one optional nested s3Destination value as an immutable model built through a DSL builder.
 * Callers write Destination { ... }, which runs the block on a fresh Builder and passes that
 * Builder to the private constructor. copy does the same from a Builder seeded with an existing
 * instance, so edits never touch the original. equals, hashCode and toString all depend on that
 * single field.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Destination private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so later changes to the builder do not affect
     * this instance.
     */
    public val s3Destination: aws.sdk.kotlin.services.iot.model.S3Destination? = builder.s3Destination

    public companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.iot.model.Destination] using a DSL builder.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit) : aws.sdk.kotlin.services.iot.model.Destination = Builder().apply(block).build()
    }

    override public fun toString(): String = buildString {
        append("Destination(")
        append("s3Destination=$s3Destination")
        append(")")
    }

    override public fun hashCode(): Int {
        // A null field hashes to 0, so two empty instances share hash 0, which matches equals
        // treating them as equal.
        var result = s3Destination?.hashCode() ?: 0
        return result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.iot.model.Destination

        if (s3Destination != other.s3Destination) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iot.model.Destination = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Destination: aws.sdk.kotlin.services.iot.model.S3Destination? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iot.model.Destination) : this() {
            this.s3Destination = x.s3Destination
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iot.model.Destination = aws.sdk.kotlin.services.iot.model.Destination(this)

        // Builds the nested value from a block through the companion reference declared in
        // DestinationKt, replacing any value already set.
        public fun s3Destination(block: aws.sdk.kotlin.services.iot.model.S3Destination.Builder.() -> kotlin.Unit) {
            this.s3Destination = awsSdkKotlinServicesIotModelS3DestinationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }

    }
}
