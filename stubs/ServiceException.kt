// Stand-in for the runtime's service exception and its error metadata, written for this library.
package aws.smithy.kotlin.runtime

public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class AttributeKey<T : Any>(public val name: String)

public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    /**
     * A missing key gives null in this stub, while the runtime's Attributes get throws for a
     * missing key.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) { values[key] = value }
}

public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
    }
}
