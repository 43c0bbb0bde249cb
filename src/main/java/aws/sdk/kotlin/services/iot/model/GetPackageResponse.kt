/*
 * Immutable response value holding package metadata: two timestamps, a default version name, a
 * description, an ARN and a name, all nullable. Instances come only from the nested Builder,
 * either fresh through the companion invoke or seeded by copy. build passes the Builder to the
 * private constructor, which reads each field once. equals and hashCode compare all six fields,
 * while toString hides the description.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class GetPackageResponse private constructor(builder: Builder) {
    val creationDate: Instant? = builder.creationDate
    val defaultVersionName: String? = builder.defaultVersionName
    val description: String? = builder.description
    val lastModifiedDate: Instant? = builder.lastModifiedDate
    val packageArn: String? = builder.packageArn
    val packageName: String? = builder.packageName

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetPackageResponse = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GetPackageResponse(")
        append("creationDate=$creationDate,")
        append("defaultVersionName=$defaultVersionName,")
        // Only the printed form is masked, and description still counts in equals and hashCode, so
        // two responses that differ only here print alike but are unequal.
        append("description=*** Sensitive Data Redacted ***,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("packageArn=$packageArn,")
        append("packageName=$packageName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // null counting as 0. With only packageName set to hash h, every earlier step yields 0 and
        // the result is h.
        result = 31 * result + (defaultVersionName?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (packageArn?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPackageResponse

        if (creationDate != other.creationDate) return false
        if (defaultVersionName != other.defaultVersionName) return false
        if (description != other.description) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (packageArn != other.packageArn) return false
        if (packageName != other.packageName) return false

        return true
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetPackageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var creationDate: Instant? = null
        var defaultVersionName: String? = null
        var description: String? = null
        var lastModifiedDate: Instant? = null
        var packageArn: String? = null
        var packageName: String? = null

        @PublishedApi
        internal fun build(): GetPackageResponse = GetPackageResponse(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPackageResponse) : this() {
            this.creationDate = x.creationDate
            this.defaultVersionName = x.defaultVersionName
            this.description = x.description
            this.lastModifiedDate = x.lastModifiedDate
            this.packageArn = x.packageArn
            this.packageName = x.packageName
        }

        /**
         * Returns the builder unchanged, adjusting no field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
