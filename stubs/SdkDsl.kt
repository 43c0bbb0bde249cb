// Stand-in for the runtime's DSL marker, written for this library's build.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
