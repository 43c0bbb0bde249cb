/*
 * Wraps a single optional authorizer name in an immutable request, built by running a caller block
 * on a Builder and then calling build. copy starts from a Builder pre-filled with the current
 * name, so an empty block yields an equal but distinct instance.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAuthorizerRequest private constructor(builder: Builder) {
    public val authorizerName: String? = builder.authorizerName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteAuthorizerRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAuthorizerRequest(")
        append("authorizerName=$authorizerName")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the name's hash, or 0 when it is null, so two requests
        // with null names collide and are also equal.
        var result = authorizerName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteAuthorizerRequest

        if (authorizerName != other.authorizerName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteAuthorizerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorizerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAuthorizerRequest) : this() {
            this.authorizerName = x.authorizerName
        }

        @PublishedApi
        internal fun build(): DeleteAuthorizerRequest = DeleteAuthorizerRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
