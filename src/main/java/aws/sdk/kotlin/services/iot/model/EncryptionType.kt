/*
 * fromValue accepts any string and returns SdkUnknown around it with no validation; values()
 * returns an empty list.
 */
package aws.sdk.kotlin.services.iot.model

public sealed class EncryptionType {
    public abstract val value: String

    public data class SdkUnknown(override val value: String) : EncryptionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): EncryptionType = SdkUnknown(value)

        public fun values(): List<EncryptionType> = emptyList()
    }
}
