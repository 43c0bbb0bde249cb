/*
 * Carries ten nullable settings: a table name, a role ARN, an operation, a payload field, and a
 * field name, DynamoKeyType and value for each of the hash and range keys. The Builder collects
 * them through its public vars, and build() passes itself to the private constructor, which copies
 * each into a read-only property. Nothing is checked, so any subset may be null. toString,
 * hashCode and equals all walk the fields in the same declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DynamoDbAction private constructor(builder: Builder) {
    public val hashKeyField: String? = builder.hashKeyField
    /**
     * Compared through DynamoKeyType's data-class SdkUnknown, so two key types made from the same
     * string are equal.
     */
    public val hashKeyType: DynamoKeyType? = builder.hashKeyType
    public val hashKeyValue: String? = builder.hashKeyValue
    public val operation: String? = builder.operation
    public val payloadField: String? = builder.payloadField
    public val rangeKeyField: String? = builder.rangeKeyField
    public val rangeKeyType: DynamoKeyType? = builder.rangeKeyType
    public val rangeKeyValue: String? = builder.rangeKeyValue
    public val roleArn: String? = builder.roleArn
    public val tableName: String? = builder.tableName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DynamoDbAction = Builder().apply(block).build()
    }

    /**
     * Prints every field including roleArn; a null field appears as the text null.
     */
    override fun toString(): String = buildString {
        append("DynamoDbAction(")
        append("hashKeyField=$hashKeyField,")
        append("hashKeyType=$hashKeyType,")
        append("hashKeyValue=$hashKeyValue,")
        append("operation=$operation,")
        append("payloadField=$payloadField,")
        append("rangeKeyField=$rangeKeyField,")
        append("rangeKeyType=$rangeKeyType,")
        append("rangeKeyValue=$rangeKeyValue,")
        append("roleArn=$roleArn,")
        append("tableName=$tableName")
        append(")")
    }

    /**
     * A ten-step 31-multiplier fold in which Int overflow wraps silently. hashKeyField's hash ends
     * up multiplied by 31 nine times, while tableName, folded last, adds its hash unchanged.
     */
    override fun hashCode(): Int {
        var result = hashKeyField?.hashCode() ?: 0
        result = 31 * result + (hashKeyType?.hashCode() ?: 0)
        result = 31 * result + (hashKeyValue?.hashCode() ?: 0)
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (payloadField?.hashCode() ?: 0)
        result = 31 * result + (rangeKeyField?.hashCode() ?: 0)
        result = 31 * result + (rangeKeyType?.hashCode() ?: 0)
        result = 31 * result + (rangeKeyValue?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DynamoDbAction

        // The first differing field ends the check with false; a null equals only null.
        if (hashKeyField != other.hashKeyField) return false
        if (hashKeyType != other.hashKeyType) return false
        if (hashKeyValue != other.hashKeyValue) return false
        if (operation != other.operation) return false
        if (payloadField != other.payloadField) return false
        if (rangeKeyField != other.rangeKeyField) return false
        if (rangeKeyType != other.rangeKeyType) return false
        if (rangeKeyValue != other.rangeKeyValue) return false
        if (roleArn != other.roleArn) return false
        if (tableName != other.tableName) return false

        return true
    }

    /**
     * For example, copy { tableName = "t2" } keeps the other nine fields from this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DynamoDbAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hashKeyField: String? = null

        public var hashKeyType: DynamoKeyType? = null

        public var hashKeyValue: String? = null

        public var operation: String? = null

        public var payloadField: String? = null

        public var rangeKeyField: String? = null

        public var rangeKeyType: DynamoKeyType? = null

        public var rangeKeyValue: String? = null

        public var roleArn: String? = null

        public var tableName: String? = null

        @PublishedApi
        internal constructor()

        // Copies all ten fields; a field added to the class must also be copied here, or copy
        // would silently reset it to null.
        @PublishedApi
        internal constructor(x: DynamoDbAction) : this() {
            this.hashKeyField = x.hashKeyField
            this.hashKeyType = x.hashKeyType
            this.hashKeyValue = x.hashKeyValue
            this.operation = x.operation
            this.payloadField = x.payloadField
            this.rangeKeyField = x.rangeKeyField
            this.rangeKeyType = x.rangeKeyType
            this.rangeKeyValue = x.rangeKeyValue
            this.roleArn = x.roleArn
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): DynamoDbAction = DynamoDbAction(this)

        // Nothing is defaulted here, and build() never throws for missing values because no field
        // is required.
        internal fun correctErrors(): Builder = this
    }
}
