/*
 * Serves as the hash and range key types of DynamoDbAction; fromValue keeps the string as
 * SdkUnknown and values() returns nothing.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class DynamoKeyType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : DynamoKeyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): DynamoKeyType = SdkUnknown(value)

        public fun values(): List<DynamoKeyType> = emptyList()
    }
}
