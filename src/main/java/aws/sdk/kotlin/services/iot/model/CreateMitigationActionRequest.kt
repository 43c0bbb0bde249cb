package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateMitigationActionRequest private constructor(builder: Builder) {
    public val actionName: String? = builder.actionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateMitigationActionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateMitigationActionRequest(")
        append("actionName=$actionName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = actionName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateMitigationActionRequest

        if (actionName != other.actionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateMitigationActionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actionName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateMitigationActionRequest) : this() {
            this.actionName = x.actionName
        }

        @PublishedApi
        internal fun build(): CreateMitigationActionRequest = CreateMitigationActionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
