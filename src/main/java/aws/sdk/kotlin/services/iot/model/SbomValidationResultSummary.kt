package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SbomValidationResultSummary private constructor(builder: Builder) {
    public val errorCode: SbomValidationErrorCode? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val fileName: String? = builder.fileName
    public val validationResult: SbomValidationResult? = builder.validationResult

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SbomValidationResultSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SbomValidationResultSummary(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("fileName=$fileName,")
        append("validationResult=$validationResult")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (validationResult?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SbomValidationResultSummary

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (fileName != other.fileName) return false
        if (validationResult != other.validationResult) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SbomValidationResultSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: SbomValidationErrorCode? = null

        public var errorMessage: String? = null

        public var fileName: String? = null

        public var validationResult: SbomValidationResult? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SbomValidationResultSummary) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.fileName = x.fileName
            this.validationResult = x.validationResult
        }

        @PublishedApi
        internal fun build(): SbomValidationResultSummary = SbomValidationResultSummary(this)

        internal fun correctErrors(): Builder = this
    }
}
