/*
 * An empty request type: it holds no parameters, so the companion invoke applies the block to a
 * new Builder and builds an instance that equals any other.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

@OptIn(kotlin.ExperimentalStdlibApi::class)
public class DeleteRegistrationCodeRequest private constructor(builder: Builder) { 

    override fun toString(): String = buildString {
        append("DeleteRegistrationCodeRequest(")
        append(")")
    }

    /**
     * Uses the class hash because equality below depends only on the class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRegistrationCodeRequest

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal fun build(): DeleteRegistrationCodeRequest = DeleteRegistrationCodeRequest(this)

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: DeleteRegistrationCodeRequest) : this()

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Because this public function is inline, it may call build only because build is marked
         * PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteRegistrationCodeRequest = Builder().apply(block).build()
    }
}
