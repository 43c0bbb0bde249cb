/*
 * Records when a thing type was created, whether it is deprecated, and when it was deprecated.
 * Timestamps are held as smithy Instant values, and all three fields are optional. Builder, invoke
 * and copy follow the same block-then-build path as the other models, and equals and hashCode use
 * all three fields.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ThingTypeMetadata private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val deprecated: Boolean? = builder.deprecated
    public val deprecationDate: Instant? = builder.deprecationDate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingTypeMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingTypeMetadata(")
        append("creationDate=$creationDate,")
        append("deprecated=$deprecated,")
        append("deprecationDate=$deprecationDate")
        append(")")
    }

    /**
     * Uses multiplier 31 and 0 for each null field. For example, setting only deprecated = true
     * gives 1231 at the second step, then 1231 * 31 = 38161 after the null deprecationDate step.
     */
    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (deprecated?.hashCode() ?: 0)
        result = 31 * result + (deprecationDate?.hashCode() ?: 0)
        return result
    }

    /**
     * A null deprecated value differs from false. So an unset flag and an explicit false make two
     * otherwise identical instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingTypeMetadata

        if (creationDate != other.creationDate) return false
        if (deprecated != other.deprecated) return false
        if (deprecationDate != other.deprecationDate) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThingTypeMetadata = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null

        public var deprecated: Boolean? = null

        public var deprecationDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThingTypeMetadata) : this() {
            this.creationDate = x.creationDate
            this.deprecated = x.deprecated
            this.deprecationDate = x.deprecationDate
        }

        @PublishedApi
        internal fun build(): ThingTypeMetadata = ThingTypeMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}
