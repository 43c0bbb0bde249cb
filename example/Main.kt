// Does the host's part for DescribeRoleAlias: request to HTTP request, status and JSON body to response.
package aws.sdk.kotlin.services.iot.example

import aws.sdk.kotlin.services.iot.model.DescribeRoleAliasRequest
import aws.sdk.kotlin.services.iot.model.IotException
import aws.sdk.kotlin.services.iot.serde.DescribeRoleAliasOperationDeserializer
import aws.sdk.kotlin.services.iot.serde.DescribeRoleAliasOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Positional arguments: role alias, response status, response body.
 */
fun main(args: Array<String>) {
    val context = ExecutionContext()
    // With no arguments, roleAlias stays null.
    val request = DescribeRoleAliasRequest { roleAlias = args.getOrNull(0) }
    val http = DescribeRoleAliasOperationSerializer().serialize(context, request)
    val query = http.url.parameters.encoded
    // The '?' and the query are added only when the encoded query is non-empty.
    println("${http.method} ${http.url.path.encoded}${if (query.isEmpty()) "" else "?$query"}")
    http.headers.entries.forEach { (name, values) -> println("$name: ${values.joinToString(",")}") }
    println(http.body.bytes.decodeToString())

    // A missing status means 200; a non-numeric one makes toInt throw.
    val status = args.getOrNull(1)?.toInt() ?: 200
    // Without a third argument, the body is all of standard input.
    val body = (args.getOrNull(2) ?: System.`in`.readBytes().decodeToString()).encodeToByteArray()
    // The response has no headers, and its body bytes are also passed to deserialize directly.
    val call = HttpCall(http, HttpResponse(HttpStatusCode(status), Headers(), HttpBody.fromBytes(body)))
    try {
        println(DescribeRoleAliasOperationDeserializer().deserialize(context, call, body))
    } catch (ex: IotException) {
        // Only IotException is caught; any other exception ends main.
        println("${ex::class.simpleName}: ${ex.message}")
    }
}
