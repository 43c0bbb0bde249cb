// Stand-in for the runtime's idempotency token provider, written for this library.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
