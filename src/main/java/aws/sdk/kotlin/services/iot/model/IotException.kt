/*
 * Open base for the IoT errors, passing a message and optional cause straight to ServiceException.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.ServiceException

public open class IotException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
