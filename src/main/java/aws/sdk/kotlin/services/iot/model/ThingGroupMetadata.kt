/*
 * Holds the optional metadata of a thing group: its creation instant, its parent group name and
 * the chain of ancestor groups as GroupNameAndArn entries. The constructor is private, so
 * instances come only from Builder.build, reached through the companion invoke or copy, which both
 * run a caller block on a Builder first. copy seeds the Builder from an existing instance, so the
 * block changes only the fields it sets. equals, hashCode and toString all cover the same three
 * fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Thing group metadata.
 */
class ThingGroupMetadata private constructor(builder: Builder) {
    /**
     * The UNIX timestamp of when the thing group was created.
     */
    val creationDate: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDate

    /**
     * The parent thing group name.
     */
    val parentGroupName: String? = builder.parentGroupName

    /**
     * The root parent thing group.
     */
    val rootToParentThingGroups: List<GroupNameAndArn>? = builder.rootToParentThingGroups

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ThingGroupMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingGroupMetadata(")
        append("creationDate=$creationDate,")
        append("parentGroupName=$parentGroupName,")
        append("rootToParentThingGroups=$rootToParentThingGroups")
        append(")")
    }

    /**
     * Folds the field hashes with the factor 31 and counts a null field as 0, so an instance with
     * all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (parentGroupName?.hashCode() ?: 0)
        result = 31 * result + (rootToParentThingGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThingGroupMetadata

        if (creationDate != other.creationDate) return false
        if (parentGroupName != other.parentGroupName) return false
        if (rootToParentThingGroups != other.rootToParentThingGroups) return false

        return true
    }

    /**
     * With the default empty block this yields a new instance equal to this one; the ancestor list
     * is carried over by reference, not duplicated.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ThingGroupMetadata = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The UNIX timestamp of when the thing group was created.
         */
        var creationDate: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The parent thing group name.
         */
        var parentGroupName: String? = null

        /**
         * The root parent thing group.
         */
        var rootToParentThingGroups: List<GroupNameAndArn>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThingGroupMetadata) : this() {
            this.creationDate = x.creationDate
            this.parentGroupName = x.parentGroupName
            this.rootToParentThingGroups = x.rootToParentThingGroups
        }

        @PublishedApi
        internal fun build(): ThingGroupMetadata = ThingGroupMetadata(this)

        // No field here is required, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
