/*
 * Describes an action as an immutable object with four required string fields and several optional
 * ones, all set through a builder. The private constructor enforces the required fields with
 * requireNotNull as build runs. Invoke or copy with any of them still null therefore throws before
 * an instance exists. The builder's correctErrors replaces those missing strings with empty ones,
 * after which build succeeds. Equality, hashing and the string form cover every field in
 * declaration order.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InfluxDbAction private constructor(builder: Builder) {
    public val batchConfig: InfluxDbBatchConfig? = builder.batchConfig
    /**
     * Required fields are checked one at a time in declaration order. When several are null, the
     * error message names databaseName first.
     */
    public val databaseName: String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    public val destinationArn: String = requireNotNull(builder.destinationArn) { "A non-null value must be provided for destinationArn" }
    public val organization: String? = builder.organization
    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val tableName: String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }
    /**
     * The map is compared and hashed by its entries, so the order of its keys does not affect
     * equality.
     */
    public val tags: Map<String, String>? = builder.tags
    public val timestampUnit: InfluxDbTimestampUnit? = builder.timestampUnit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InfluxDbAction = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InfluxDbAction(")
        append("batchConfig=$batchConfig,")
        append("databaseName=$databaseName,")
        append("destinationArn=$destinationArn,")
        append("organization=$organization,")
        append("roleArn=$roleArn,")
        append("tableName=$tableName,")
        append("tags=$tags,")
        append("timestampUnit=$timestampUnit")
        append(")")
    }

    override fun hashCode(): Int {
        var result = batchConfig?.hashCode() ?: 0
        // The four required fields are never null once the object is constructed, so their terms
        // always use the string's hash. The optional fields add 0 when unset.
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        result = 31 * result + (destinationArn?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (timestampUnit?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InfluxDbAction

        if (batchConfig != other.batchConfig) return false
        if (databaseName != other.databaseName) return false
        if (destinationArn != other.destinationArn) return false
        if (organization != other.organization) return false
        if (roleArn != other.roleArn) return false
        if (tableName != other.tableName) return false
        if (tags != other.tags) return false
        if (timestampUnit != other.timestampUnit) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InfluxDbAction = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchConfig: InfluxDbBatchConfig? = null

        public var databaseName: String? = null

        public var destinationArn: String? = null

        public var organization: String? = null

        public var roleArn: String? = null

        public var tableName: String? = null

        public var tags: Map<String, String>? = null

        public var timestampUnit: InfluxDbTimestampUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InfluxDbAction) : this() {
            this.batchConfig = x.batchConfig
            this.databaseName = x.databaseName
            this.destinationArn = x.destinationArn
            this.organization = x.organization
            this.roleArn = x.roleArn
            this.tableName = x.tableName
            // tags is assigned by reference, so a copy shares the same map object with its source.
            this.tags = x.tags
            this.timestampUnit = x.timestampUnit
        }

        @PublishedApi
        internal fun build(): InfluxDbAction = InfluxDbAction(this)

        // Only the four fields the constructor requires are patched. After this runs, build cannot
        // fail on them, though the result holds empty strings in place of real values.
        internal fun correctErrors(): Builder {
            if (databaseName == null) databaseName = ""
            if (destinationArn == null) destinationArn = ""
            if (roleArn == null) roleArn = ""
            if (tableName == null) tableName = ""
            return this
        }
    }
}
