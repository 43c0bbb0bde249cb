package aws.sdk.kotlin.services.iot.model

/**
 * Contains an asset property value (of a single type).
 */
sealed class AssetPropertyVariant {
    /**
     * Contains an asset property boolean value (true or false).
     */
    data class BooleanValue(val value: String) : AssetPropertyVariant()

    /**
     * Contains an asset property value (of type **double**).
     */
    data class DoubleValue(val value: String) : AssetPropertyVariant()

    /**
     * Contains an asset property value (of type **integer**).
     */
    data class IntegerValue(val value: String) : AssetPropertyVariant()

    /**
     * Contains an asset property value (of type **string**).
     */
    data class StringValue(val value: String) : AssetPropertyVariant()

    /**
     * A union type that is not known to this SDK version.
     */
    object SdkUnknown : AssetPropertyVariant()
    /**
     * Throws ClassCastException when this holds any other variant, including SdkUnknown.
     */
    fun asBooleanValue(): String = (this as BooleanValue).value

    /**
     * Returns null for every other variant; every variant carries its value as a String.
     */
    fun asBooleanValueOrNull(): String? = (this as? BooleanValue)?.value

    fun asDoubleValue(): String = (this as DoubleValue).value

    fun asDoubleValueOrNull(): String? = (this as? DoubleValue)?.value

    fun asIntegerValue(): String = (this as IntegerValue).value

    fun asIntegerValueOrNull(): String? = (this as? IntegerValue)?.value

    fun asStringValue(): String = (this as StringValue).value

    fun asStringValueOrNull(): String? = (this as? StringValue)?.value
}
