/*
 * Immutable request holding four optional strings: an input file bucket and key, a role ARN and a
 * template body. Callers create it through the DSL Builder, either fresh via invoke or from an
 * existing request via copy, which pre-fills all four fields before the block runs. Build reads
 * the fields as set and checks none of them, so a request can be built with any of them null.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartThingRegistrationTaskRequest private constructor(builder: Builder) {
    public val inputFileBucket: String? = builder.inputFileBucket
    public val inputFileKey: String? = builder.inputFileKey
    public val roleArn: String? = builder.roleArn
    public val templateBody: String? = builder.templateBody

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartThingRegistrationTaskRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartThingRegistrationTaskRequest(")
        append("inputFileBucket=$inputFileBucket,")
        append("inputFileKey=$inputFileKey,")
        append("roleArn=$roleArn,")
        // The template body is printed in full, so toString output grows with the template's size.
        append("templateBody=$templateBody")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds four fields in declaration order. With only inputFileBucket set, having hash b,
        // and the rest null, the result is b*31*31*31 = b*29791.
        var result = inputFileBucket?.hashCode() ?: 0
        result = 31 * result + (inputFileKey?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (templateBody?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartThingRegistrationTaskRequest

        // All four fields must match; any one differing, including null against a value, makes the
        // requests unequal.
        if (inputFileBucket != other.inputFileBucket) return false
        if (inputFileKey != other.inputFileKey) return false
        if (roleArn != other.roleArn) return false
        if (templateBody != other.templateBody) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartThingRegistrationTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var inputFileBucket: String? = null

        public var inputFileKey: String? = null

        public var roleArn: String? = null

        public var templateBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartThingRegistrationTaskRequest) : this() {
            this.inputFileBucket = x.inputFileBucket
            this.inputFileKey = x.inputFileKey
            this.roleArn = x.roleArn
            this.templateBody = x.templateBody
        }

        @PublishedApi
        internal fun build(): StartThingRegistrationTaskRequest = StartThingRegistrationTaskRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
