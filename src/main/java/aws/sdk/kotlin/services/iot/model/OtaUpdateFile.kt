/*
 * Describes one file entry: an attribute map, code signing, location, name, numeric type and
 * version. Every field is copied from a Builder when the private constructor runs. invoke and copy
 * both fill a Builder before calling build, and copy starts from the current values. equals and
 * hashCode combine the six fields in the order they are declared.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OtaUpdateFile private constructor(builder: Builder) {
    public val attributes: Map<String, String>? = builder.attributes
    public val codeSigning: CodeSigning? = builder.codeSigning
    public val fileLocation: FileLocation? = builder.fileLocation
    public val fileName: String? = builder.fileName
    /**
     * fileType is a nullable Int. Its hash is the number itself, so a fileType of 2 contributes 2
     * at its step in hashCode.
     */
    public val fileType: Int? = builder.fileType
    public val fileVersion: String? = builder.fileVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OtaUpdateFile = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OtaUpdateFile(")
        append("attributes=$attributes,")
        append("codeSigning=$codeSigning,")
        append("fileLocation=$fileLocation,")
        append("fileName=$fileName,")
        append("fileType=$fileType,")
        append("fileVersion=$fileVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only fileName "a" (hash 97) and fileType 1 set, the steps give 97, then 97
        // * 31 + 1 = 3008, then 3008 * 31 = 93248 for the null fileVersion.
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (codeSigning?.hashCode() ?: 0)
        result = 31 * result + (fileLocation?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + (fileVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OtaUpdateFile

        if (attributes != other.attributes) return false
        if (codeSigning != other.codeSigning) return false
        if (fileLocation != other.fileLocation) return false
        if (fileName != other.fileName) return false
        if (fileType != other.fileType) return false
        if (fileVersion != other.fileVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): OtaUpdateFile = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var attributes: Map<String, String>? = null

        public var codeSigning: CodeSigning? = null

        public var fileLocation: FileLocation? = null

        public var fileName: String? = null

        public var fileType: Int? = null

        public var fileVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OtaUpdateFile) : this() {
            // All six assignments copy references, so a copy shares the attributes map and nested
            // objects with the original.
            this.attributes = x.attributes
            this.codeSigning = x.codeSigning
            this.fileLocation = x.fileLocation
            this.fileName = x.fileName
            this.fileType = x.fileType
            this.fileVersion = x.fileVersion
        }

        @PublishedApi
        internal fun build(): OtaUpdateFile = OtaUpdateFile(this)

        internal fun correctErrors(): Builder = this
    }
}
