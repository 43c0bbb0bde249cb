/*
 * Holds an empty response; callers build it through invoke with a Builder block, and because the
 * object has no fields, any two instances are interchangeable.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

class ConfirmTopicRuleDestinationResponse private constructor(builder: Builder) {

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
    @SdkDsl
    class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfirmTopicRuleDestinationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): ConfirmTopicRuleDestinationResponse = ConfirmTopicRuleDestinationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("ConfirmTopicRuleDestinationResponse(")
        append(")")
    }

    /**
     * Every instance hashes to the hash of its KClass, which keeps hashCode consistent with
     * equals, since equals treats any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other != null && javaClass == other::class.java)
}
