/*
 * Carries the fields for updating a package version: names, description, artifact, recipe, action,
 * client token and a map of string attributes. The caller's lambda sets them on a Builder, and
 * build calls the private constructor, which reads each value once. copy reverses this by seeding
 * a Builder from an existing request. All fields are optional and correctErrors changes nothing,
 * so build never throws here.
 */
package aws.sdk.kotlin.services.iot.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePackageVersionRequest private constructor(builder: Builder) {
    public val action: PackageVersionAction? = builder.action
    public val artifact: PackageVersionArtifact? = builder.artifact
    /**
     * Holds the same Map reference the builder was given. Equality and hashing use the map's own
     * equals and hashCode.
     */
    public val attributes: Map<String, String>? = builder.attributes
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val packageName: String? = builder.packageName
    public val recipe: String? = builder.recipe
    public val versionName: String? = builder.versionName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdatePackageVersionRequest = Builder().apply(block).build()
    }

    /**
     * Prints the attributes map through its own toString, and prints every field in full,
     * including clientToken and recipe.
     */
    override fun toString(): String = buildString {
        append("UpdatePackageVersionRequest(")
        append("action=$action,")
        append("artifact=$artifact,")
        append("attributes=$attributes,")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("packageName=$packageName,")
        append("recipe=$recipe,")
        append("versionName=$versionName")
        append(")")
    }

    /**
     * Runs an eight-step fold of 31 * running value + field hash, counting nulls as 0. With only
     * packageName set to a value whose hash is h, the two later null fields give h * 31 * 31 =
     * 961h, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (artifact?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (recipe?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdatePackageVersionRequest

        if (action != other.action) return false
        if (artifact != other.artifact) return false
        if (attributes != other.attributes) return false
        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (packageName != other.packageName) return false
        if (recipe != other.recipe) return false
        if (versionName != other.versionName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdatePackageVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var action: PackageVersionAction? = null

        public var artifact: PackageVersionArtifact? = null

        public var attributes: Map<String, String>? = null

        public var clientToken: String? = null

        public var description: String? = null

        public var packageName: String? = null

        public var recipe: String? = null

        public var versionName: String? = null

        @PublishedApi
        internal constructor()

        // Copies all eight references from x, so the attributes map is shared with the original
        // unless the copy block assigns a new one.
        @PublishedApi
        internal constructor(x: UpdatePackageVersionRequest) : this() {
            this.action = x.action
            this.artifact = x.artifact
            this.attributes = x.attributes
            this.clientToken = x.clientToken
            this.description = x.description
            this.packageName = x.packageName
            this.recipe = x.recipe
            this.versionName = x.versionName
        }

        @PublishedApi
        internal fun build(): UpdatePackageVersionRequest = UpdatePackageVersionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
