package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetectMitigationActionsTaskTarget private constructor(builder: Builder) {
    public val behaviorName: String? = builder.behaviorName
    public val securityProfileName: String? = builder.securityProfileName
    public val violationIds: List<String>? = builder.violationIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetectMitigationActionsTaskTarget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetectMitigationActionsTaskTarget(")
        append("behaviorName=$behaviorName,")
        append("securityProfileName=$securityProfileName,")
        append("violationIds=$violationIds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = behaviorName?.hashCode() ?: 0
        result = 31 * result + (securityProfileName?.hashCode() ?: 0)
        result = 31 * result + (violationIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetectMitigationActionsTaskTarget

        if (behaviorName != other.behaviorName) return false
        if (securityProfileName != other.securityProfileName) return false
        if (violationIds != other.violationIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DetectMitigationActionsTaskTarget = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var behaviorName: String? = null

        public var securityProfileName: String? = null

        public var violationIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetectMitigationActionsTaskTarget) : this() {
            this.behaviorName = x.behaviorName
            this.securityProfileName = x.securityProfileName
            this.violationIds = x.violationIds
        }

        @PublishedApi
        internal fun build(): DetectMitigationActionsTaskTarget = DetectMitigationActionsTaskTarget(this)

        internal fun correctErrors(): Builder = this
    }
}
