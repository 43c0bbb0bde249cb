/*
 * Pairs an optional group arn with an optional group name in an immutable value object, built
 * through a builder that a block fills in. Neither field is required, so an empty block yields an
 * instance with both fields null. Such an instance equals any other like it and hashes to 0.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GroupNameAndArn private constructor(builder: Builder) {
    public val groupArn: String? = builder.groupArn
    public val groupName: String? = builder.groupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GroupNameAndArn = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GroupNameAndArn(")
        append("groupArn=$groupArn,")
        append("groupName=$groupName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupArn?.hashCode() ?: 0
        // Example: arn null and name "a" gives 31 * 0 + 97 = 97. Arn "a" and name null gives 97 *
        // 31 + 0 = 3007. Swapping the values therefore changes the hash.
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupNameAndArn

        if (groupArn != other.groupArn) return false
        if (groupName != other.groupName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GroupNameAndArn = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var groupArn: String? = null

        public var groupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GroupNameAndArn) : this() {
            this.groupArn = x.groupArn
            this.groupName = x.groupName
        }

        @PublishedApi
        internal fun build(): GroupNameAndArn = GroupNameAndArn(this)

        internal fun correctErrors(): Builder = this
    }
}
