// Stand-in for the runtime's operation context, written for this library.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
