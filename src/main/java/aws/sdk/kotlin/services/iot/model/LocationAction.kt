/*
 * Describes a location action as an immutable value in which deviceId, latitude, longitude,
 * roleArn and trackerName are mandatory and timestamp is optional. A Builder collects the fields
 * as nullables, and build() passes it to the private constructor. That constructor's
 * requireNotNull checks throw IllegalArgumentException naming the first mandatory field that is
 * null. Running correctErrors on a Builder first replaces those nulls so that the build goes
 * through.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LocationAction private constructor(builder: Builder) {
    /**
     * Initializers run in declaration order. If both deviceId and latitude are null, the exception
     * reports deviceId.
     */
    public val deviceId: String = requireNotNull(builder.deviceId) { "A non-null value must be provided for deviceId" }
    public val latitude: String = requireNotNull(builder.latitude) { "A non-null value must be provided for latitude" }
    public val longitude: String = requireNotNull(builder.longitude) { "A non-null value must be provided for longitude" }
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * A nested value that may be null; a null timestamp compares equal only to another null
     * timestamp.
     */
    public val timestamp: LocationTimestamp? = builder.timestamp
    public val trackerName: String = requireNotNull(builder.trackerName) { "A non-null value must be provided for trackerName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LocationAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LocationAction(")
        append("deviceId=$deviceId,")
        append("latitude=$latitude,")
        append("longitude=$longitude,")
        append("roleArn=$roleArn,")
        append("timestamp=$timestamp,")
        append("trackerName=$trackerName")
        append(")")
    }

    override fun hashCode(): Int {
        // A six-step fold with a factor of 31, in the same field order as equals. Timestamp adds 0
        // when it is absent.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (trackerName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocationAction

        if (deviceId != other.deviceId) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (roleArn != other.roleArn) return false
        if (timestamp != other.timestamp) return false
        if (trackerName != other.trackerName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LocationAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var deviceId: String? = null

        public var latitude: String? = null

        public var longitude: String? = null

        public var roleArn: String? = null

        public var timestamp: LocationTimestamp? = null

        public var trackerName: String? = null

        @PublishedApi
        internal constructor()

        // Reads from an already built instance, so every mandatory field arrives non-null. A
        // copy() therefore passes the checks unless its block sets one of those fields back to
        // null.
        @PublishedApi
        internal constructor(x: LocationAction) : this() {
            this.deviceId = x.deviceId
            this.latitude = x.latitude
            this.longitude = x.longitude
            this.roleArn = x.roleArn
            this.timestamp = x.timestamp
            this.trackerName = x.trackerName
        }

        @PublishedApi
        internal fun build(): LocationAction = LocationAction(this)

        // Fills each mandatory field that is still null with an empty string and leaves timestamp
        // alone, so a later build() does not throw.
        internal fun correctErrors(): Builder {
            if (deviceId == null) deviceId = ""
            if (latitude == null) latitude = ""
            if (longitude == null) longitude = ""
            if (roleArn == null) roleArn = ""
            if (trackerName == null) trackerName = ""
            return this
        }
    }
}
