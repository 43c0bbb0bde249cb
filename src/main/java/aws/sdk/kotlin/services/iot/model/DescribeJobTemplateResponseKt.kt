/*
 * Binds the companion object of each nested config type to an internal value, and the
 * DescribeJobTemplateResponse.Builder DSL methods build their nested objects by calling invoke on
 * these values.
 */
package aws.sdk.kotlin.services.iot.model

internal val awsSdkKotlinServicesIotModelAbortConfigDslBuilderRef: AbortConfig.Companion = AbortConfig
internal val awsSdkKotlinServicesIotModelJobExecutionsRetryConfigDslBuilderRef: JobExecutionsRetryConfig.Companion = JobExecutionsRetryConfig
internal val awsSdkKotlinServicesIotModelJobExecutionsRolloutConfigDslBuilderRef: JobExecutionsRolloutConfig.Companion = JobExecutionsRolloutConfig
internal val awsSdkKotlinServicesIotModelPresignedUrlConfigDslBuilderRef: PresignedUrlConfig.Companion = PresignedUrlConfig
internal val awsSdkKotlinServicesIotModelTimeoutConfigDslBuilderRef: TimeoutConfig.Companion = TimeoutConfig
