package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeThingGroupResponse private constructor(builder: Builder) {
    public val indexName: String? = builder.indexName
    public val queryString: String? = builder.queryString
    public val queryVersion: String? = builder.queryVersion
    public val status: DynamicGroupStatus? = builder.status
    public val thingGroupArn: String? = builder.thingGroupArn
    public val thingGroupId: String? = builder.thingGroupId
    public val thingGroupMetadata: ThingGroupMetadata? = builder.thingGroupMetadata
    public val thingGroupName: String? = builder.thingGroupName
    public val thingGroupProperties: ThingGroupProperties? = builder.thingGroupProperties
    public val version: Long? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeThingGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeThingGroupResponse(")
        append("indexName=$indexName,")
        append("queryString=$queryString,")
        append("queryVersion=$queryVersion,")
        append("status=$status,")
        append("thingGroupArn=$thingGroupArn,")
        append("thingGroupId=$thingGroupId,")
        append("thingGroupMetadata=$thingGroupMetadata,")
        append("thingGroupName=$thingGroupName,")
        append("thingGroupProperties=$thingGroupProperties,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = indexName?.hashCode() ?: 0
        result = 31 * result + (queryString?.hashCode() ?: 0)
        result = 31 * result + (queryVersion?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (thingGroupArn?.hashCode() ?: 0)
        result = 31 * result + (thingGroupId?.hashCode() ?: 0)
        result = 31 * result + (thingGroupMetadata?.hashCode() ?: 0)
        result = 31 * result + (thingGroupName?.hashCode() ?: 0)
        result = 31 * result + (thingGroupProperties?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeThingGroupResponse

        if (indexName != other.indexName) return false
        if (queryString != other.queryString) return false
        if (queryVersion != other.queryVersion) return false
        if (status != other.status) return false
        if (thingGroupArn != other.thingGroupArn) return false
        if (thingGroupId != other.thingGroupId) return false
        if (thingGroupMetadata != other.thingGroupMetadata) return false
        if (thingGroupName != other.thingGroupName) return false
        if (thingGroupProperties != other.thingGroupProperties) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeThingGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var indexName: String? = null

        public var queryString: String? = null

        public var queryVersion: String? = null

        public var status: DynamicGroupStatus? = null

        public var thingGroupArn: String? = null

        public var thingGroupId: String? = null

        public var thingGroupMetadata: ThingGroupMetadata? = null

        public var thingGroupName: String? = null

        public var thingGroupProperties: ThingGroupProperties? = null

        public var version: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeThingGroupResponse) : this() {
            this.indexName = x.indexName
            this.queryString = x.queryString
            this.queryVersion = x.queryVersion
            this.status = x.status
            this.thingGroupArn = x.thingGroupArn
            this.thingGroupId = x.thingGroupId
            this.thingGroupMetadata = x.thingGroupMetadata
            this.thingGroupName = x.thingGroupName
            this.thingGroupProperties = x.thingGroupProperties
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): DescribeThingGroupResponse = DescribeThingGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
