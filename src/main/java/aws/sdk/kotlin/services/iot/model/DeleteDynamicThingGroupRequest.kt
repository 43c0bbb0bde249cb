/*
 * Holds an optional expected version and thing group name for deleting a dynamic thing group, as
 * an immutable value produced only by its Builder. invoke starts from an empty Builder and copy
 * starts from one filled with the current values. Either way, the caller's block edits the builder
 * before build captures it, and equals and hashCode cover both fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDynamicThingGroupRequest private constructor(builder: Builder) {
    public val expectedVersion: Long? = builder.expectedVersion
    public val thingGroupName: String? = builder.thingGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDynamicThingGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteDynamicThingGroupRequest(")
        append("expectedVersion=$expectedVersion,")
        append("thingGroupName=$thingGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = expectedVersion?.hashCode() ?: 0
        // For example, expectedVersion 1L with a null name gives 31*1+0 = 31.
        result = 31 * result + (thingGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteDynamicThingGroupRequest

        if (expectedVersion != other.expectedVersion) return false
        if (thingGroupName != other.thingGroupName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteDynamicThingGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expectedVersion: Long? = null

        public var thingGroupName: String? = null

        @PublishedApi
        internal constructor()

        // Copies references only. The new Builder can be changed without affecting x, whose fields
        // are read-only.
        @PublishedApi
        internal constructor(x: DeleteDynamicThingGroupRequest) : this() {
            this.expectedVersion = x.expectedVersion
            this.thingGroupName = x.thingGroupName
        }

        @PublishedApi
        internal fun build(): DeleteDynamicThingGroupRequest = DeleteDynamicThingGroupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
