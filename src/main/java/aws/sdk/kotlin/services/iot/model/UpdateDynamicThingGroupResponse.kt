/*
 * Wraps the single optional version number returned by a dynamic thing group update, built through
 * a Builder lambda passed to invoke or copy.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDynamicThingGroupResponse private constructor(builder: Builder) {
    public val version: Long? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDynamicThingGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDynamicThingGroupResponse(")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses Long's own hash, so a version of 5 gives 5. A null version gives 0, and so does a
        // version of 0.
        var result = version?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateDynamicThingGroupResponse

        // Compares boxed Long values with ==, which checks value equality, so two responses with
        // version 7 are equal.
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateDynamicThingGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var version: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDynamicThingGroupResponse) : this() {
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): UpdateDynamicThingGroupResponse = UpdateDynamicThingGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
