/*
 * Holds an immutable snapshot of a thing's connection fields, and every field is nullable.
 * Instances come only through a Builder. invoke runs a configuration block on a fresh builder, and
 * copy fills a builder from an existing instance before applying changes, so both paths end in
 * build. equals, hashCode and toString all cover the seven fields in the same declared order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each field from the builder once, so later changes to that builder
 * do not affect an instance already built.
 */
public class ThingConnectivity private constructor(builder: Builder) {
    public val cleanSession: Boolean? = builder.cleanSession
    public val clientId: String? = builder.clientId
    public val connected: Boolean? = builder.connected
    public val disconnectReason: String? = builder.disconnectReason
    public val keepAliveDuration: Int? = builder.keepAliveDuration
    public val sessionExpiry: Long? = builder.sessionExpiry
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThingConnectivity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThingConnectivity(")
        append("cleanSession=$cleanSession,")
        append("clientId=$clientId,")
        append("connected=$connected,")
        append("disconnectReason=$disconnectReason,")
        append("keepAliveDuration=$keepAliveDuration,")
        append("sessionExpiry=$sessionExpiry,")
        append("timestamp=$timestamp")
        append(")")
    }

    /**
     * Folds the field hashes together with multiplier 31, using 0 for each null field. For
     * example, if only timestamp = 5 is set, the result is 5, because every earlier step stays 0.
     */
    override fun hashCode(): Int {
        var result = cleanSession?.hashCode() ?: 0
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (connected?.hashCode() ?: 0)
        result = 31 * result + (disconnectReason?.hashCode() ?: 0)
        result = 31 * result + (keepAliveDuration?.hashCode() ?: 0)
        result = 31 * result + (sessionExpiry?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal when they share a class and every field matches by value. The
     * javaClass check also rejects null before the cast.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThingConnectivity

        if (cleanSession != other.cleanSession) return false
        if (clientId != other.clientId) return false
        if (connected != other.connected) return false
        if (disconnectReason != other.disconnectReason) return false
        if (keepAliveDuration != other.keepAliveDuration) return false
        if (sessionExpiry != other.sessionExpiry) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThingConnectivity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cleanSession: Boolean? = null

        public var clientId: String? = null

        public var connected: Boolean? = null

        public var disconnectReason: String? = null

        public var keepAliveDuration: Int? = null

        public var sessionExpiry: Long? = null

        public var timestamp: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThingConnectivity) : this() {
            this.cleanSession = x.cleanSession
            this.clientId = x.clientId
            this.connected = x.connected
            this.disconnectReason = x.disconnectReason
            this.keepAliveDuration = x.keepAliveDuration
            this.sessionExpiry = x.sessionExpiry
            this.timestamp = x.timestamp
        }

        @PublishedApi
        internal fun build(): ThingConnectivity = ThingConnectivity(this)

        // Returns the builder unchanged, since no field here is required.
        internal fun correctErrors(): Builder = this
    }
}
