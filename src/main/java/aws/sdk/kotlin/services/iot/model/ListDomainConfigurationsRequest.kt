/*
 * Holds the three optional inputs of a domain-configuration listing call as an immutable value
 * that can only be made through its nested Builder. Callers fill a Builder inside a lambda, either
 * empty through the companion invoke or pre-filled from an existing instance through copy. build()
 * then hands the Builder to the private constructor, which reads each field once, so later changes
 * to that Builder do not reach the built object.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDomainConfigurationsRequest private constructor(builder: Builder) {
    public val marker: String? = builder.marker
    public val pageSize: Int? = builder.pageSize
    public val serviceType: ServiceType? = builder.serviceType

    public companion object {
        /**
         * Lets callers write ListDomainConfigurationsRequest { pageSize = 50 }; any field the
         * block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListDomainConfigurationsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDomainConfigurationsRequest(")
        append("marker=$marker,")
        append("pageSize=$pageSize,")
        append("serviceType=$serviceType")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order, with 31 as multiplier and 0 for null. For
        // example, marker null, pageSize 5 and serviceType null give 0, then 31*0+5 = 5, then
        // 31*5+0 = 155.
        var result = marker?.hashCode() ?: 0
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListDomainConfigurationsRequest

        if (marker != other.marker) return false
        if (pageSize != other.pageSize) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    /**
     * Starts from a Builder pre-loaded with this object's fields, so the block only needs to set
     * what should differ; the original instance is left untouched.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListDomainConfigurationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var marker: String? = null

        public var pageSize: Int? = null

        public var serviceType: ServiceType? = null

        @PublishedApi
        internal constructor()

        // Both constructors are @PublishedApi because the public inline copy and invoke call into
        // this Builder, and inline public code may only reach public or @PublishedApi members.
        @PublishedApi
        internal constructor(x: ListDomainConfigurationsRequest) : this() {
            this.marker = x.marker
            this.pageSize = x.pageSize
            this.serviceType = x.serviceType
        }

        @PublishedApi
        internal fun build(): ListDomainConfigurationsRequest = ListDomainConfigurationsRequest(this)

        // Returns the same Builder without touching any field.
        internal fun correctErrors(): Builder = this
    }
}
