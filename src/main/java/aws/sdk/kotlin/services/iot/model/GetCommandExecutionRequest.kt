/*
 * Holds an execution id, a target ARN and an includeResult flag, all nullable, in an immutable
 * object. Build it with the companion invoke or with copy; either one runs the block on a Builder,
 * whose build() passes itself to the private constructor.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetCommandExecutionRequest private constructor(builder: Builder) {
    public val executionId: String? = builder.executionId
    public val includeResult: Boolean? = builder.includeResult
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetCommandExecutionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetCommandExecutionRequest(")
        append("executionId=$executionId,")
        append("includeResult=$includeResult,")
        append("targetArn=$targetArn")
        append(")")
    }

    /**
     * Example: includeResult = false with both ids null gives 0, then 31 * 0 + 1237 = 1237 (the
     * JVM hash of false), then 31 * 1237 = 38347.
     */
    override fun hashCode(): Int {
        var result = executionId?.hashCode() ?: 0
        result = 31 * result + (includeResult?.hashCode() ?: 0)
        result = 31 * result + (targetArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetCommandExecutionRequest

        if (executionId != other.executionId) return false
        // A null includeResult is distinct from false, so a request that leaves the flag unset
        // does not equal one that sets it to false.
        if (includeResult != other.includeResult) return false
        if (targetArn != other.targetArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetCommandExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var executionId: String? = null

        public var includeResult: Boolean? = null

        public var targetArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetCommandExecutionRequest) : this() {
            this.executionId = x.executionId
            this.includeResult = x.includeResult
            this.targetArn = x.targetArn
        }

        @PublishedApi
        internal fun build(): GetCommandExecutionRequest = GetCommandExecutionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
