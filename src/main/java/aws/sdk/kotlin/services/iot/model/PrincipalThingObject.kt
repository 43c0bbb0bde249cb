package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrincipalThingObject private constructor(builder: Builder) {
    public val thingName: String? = builder.thingName
    public val thingPrincipalType: ThingPrincipalType? = builder.thingPrincipalType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PrincipalThingObject = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrincipalThingObject(")
        append("thingName=$thingName,")
        append("thingPrincipalType=$thingPrincipalType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = thingName?.hashCode() ?: 0
        result = 31 * result + (thingPrincipalType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PrincipalThingObject

        if (thingName != other.thingName) return false
        if (thingPrincipalType != other.thingPrincipalType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PrincipalThingObject = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var thingName: String? = null

        public var thingPrincipalType: ThingPrincipalType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrincipalThingObject) : this() {
            this.thingName = x.thingName
            this.thingPrincipalType = x.thingPrincipalType
        }

        @PublishedApi
        internal fun build(): PrincipalThingObject = PrincipalThingObject(this)

        internal fun correctErrors(): Builder = this
    }
}
