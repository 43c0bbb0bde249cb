/*
 * Holds the two optional inputs of a thing deletion, an expected version and a thing name, as an
 * immutable value. Instances come only from the nested Builder. The companion invoke fills a fresh
 * builder through a lambda and calls build, and copy seeds a builder with the current values
 * first. equals, hashCode and toString all cover both fields in the same order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteThingRequest private constructor(builder: Builder) {
    public val expectedVersion: Long? = builder.expectedVersion
    public val thingName: String? = builder.thingName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteThingRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteThingRequest(")
        append("expectedVersion=$expectedVersion,")
        append("thingName=$thingName")
        append(")")
    }

    /**
     * Null fields hash as 0. For expectedVersion 5 and a null thingName, the result is 31 * 5 + 0
     * = 155.
     */
    override fun hashCode(): Int {
        var result = expectedVersion?.hashCode() ?: 0
        result = 31 * result + (thingName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteThingRequest

        if (expectedVersion != other.expectedVersion) return false
        if (thingName != other.thingName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteThingRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expectedVersion: Long? = null

        public var thingName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteThingRequest) : this() {
            this.expectedVersion = x.expectedVersion
            this.thingName = x.thingName
        }

        @PublishedApi
        internal fun build(): DeleteThingRequest = DeleteThingRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
