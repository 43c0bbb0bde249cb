package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request for the UpdateEncryptionConfigurationRequest API call.
 */
public class UpdateEncryptionConfigurationRequest private constructor(builder: Builder) {
    /**
     * The specific encryption key to be used to encrypt customer data in the Iot data plane.
     */
    public val encryptionType: EncryptionType? = builder.encryptionType

    /**
     * The ARN of an IAM role that has permission to use the KMS key
     */
    public val kmsAccessRoleArn: String? = builder.kmsAccessRoleArn

    /**
     * The ARN of the KMS key to be used to encrypt customer data.
     */
    public val kmsKeyArn: String? = builder.kmsKeyArn
    public companion object {
        /**
         * Lets callers write UpdateEncryptionConfigurationRequest { kmsKeyArn = ... }; any field
         * the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateEncryptionConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEncryptionConfigurationRequest(")
        append("encryptionType=$encryptionType,")
        append("kmsAccessRoleArn=$kmsAccessRoleArn,")
        append("kmsKeyArn=$kmsKeyArn")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0. Fields are folded in the same order equals compares them,
        // each step multiplying the running value by 31, so two requests equal by equals always
        // hash alike.
        var result = encryptionType?.hashCode() ?: 0
        result = 31 * result + (kmsAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEncryptionConfigurationRequest

        if (encryptionType != other.encryptionType) return false
        if (kmsAccessRoleArn != other.kmsAccessRoleArn) return false
        if (kmsKeyArn != other.kmsKeyArn) return false

        return true
    }

    /**
     * Starts from a builder holding this request's three values, so the block only needs to set
     * what differs; this instance is left unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateEncryptionConfigurationRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The specific encryption key to be used to encrypt customer data in the Iot data plane.
         */
        public var encryptionType: EncryptionType? = null

        /**
         * The ARN of an IAM role that has permission to use the KMS key
         */
        public var kmsAccessRoleArn: String? = null

        /**
         * The ARN of the KMS key to be used to encrypt customer data.
         */
        public var kmsKeyArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateEncryptionConfigurationRequest) : this() {
            this.encryptionType = x.encryptionType
            this.kmsAccessRoleArn = x.kmsAccessRoleArn
            this.kmsKeyArn = x.kmsKeyArn
        }

        @PublishedApi
        internal fun build(): UpdateEncryptionConfigurationRequest = UpdateEncryptionConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
