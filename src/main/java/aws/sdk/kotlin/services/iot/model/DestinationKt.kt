/*
 * Exposes the S3Destination companion so Destination.Builder can build a nested value from a
 * block.
 */
@file:JvmName("DestinationKt")

package aws.sdk.kotlin.services.iot.model

@PublishedApi
internal val awsSdkKotlinServicesIotModelS3DestinationDslBuilderRef: aws.sdk.kotlin.services.iot.model.S3Destination.Companion = aws.sdk.kotlin.services.iot.model.S3Destination
