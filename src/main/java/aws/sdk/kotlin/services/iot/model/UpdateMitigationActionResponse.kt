/*
 * Holds the ARN and id returned by a mitigation action update. Instances come from build, which
 * invoke and copy reach after running the caller's lambda on a fresh or pre-filled Builder. The
 * fields cannot change afterward.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateMitigationActionResponse private constructor(builder: Builder) {
    public val actionArn: String? = builder.actionArn
    public val actionId: String? = builder.actionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMitigationActionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMitigationActionResponse(")
        append("actionArn=$actionArn,")
        append("actionId=$actionId")
        append(")")
    }

    override fun hashCode(): Int {
        // For example, with actionArn null and actionId set, the result is 31 * 0 + actionId's
        // hash, which is just actionId's hash.
        var result = actionArn?.hashCode() ?: 0
        result = 31 * result + (actionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateMitigationActionResponse

        if (actionArn != other.actionArn) return false
        if (actionId != other.actionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateMitigationActionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionArn: String? = null

        public var actionId: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy: starts the builder from x's values so that unchanged fields carry over.
        @PublishedApi
        internal constructor(x: UpdateMitigationActionResponse) : this() {
            this.actionArn = x.actionArn
            this.actionId = x.actionId
        }

        @PublishedApi
        internal fun build(): UpdateMitigationActionResponse = UpdateMitigationActionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
