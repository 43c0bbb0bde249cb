/*
 * Holds a value with no properties. invoke and copy both apply a block to a Builder, either new or
 * seeded from this instance, and build calls the private constructor with it.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AuditNotificationTarget private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AuditNotificationTarget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuditNotificationTarget(")
        append(")")
    }

    /**
     * Since equality and hashing depend only on the class, all instances are interchangeable.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)

    public inline fun copy(block: Builder.() -> Unit = {}): AuditNotificationTarget = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AuditNotificationTarget) : this() {
        }

        @PublishedApi
        internal fun build(): AuditNotificationTarget = AuditNotificationTarget(this)

        internal fun correctErrors(): Builder = this
    }
}
