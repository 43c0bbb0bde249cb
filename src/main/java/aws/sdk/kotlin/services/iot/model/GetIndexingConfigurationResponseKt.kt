@file:JvmName("GetIndexingConfigurationResponseKt")

package aws.sdk.kotlin.services.iot.model

// References to the nested model companions, used by the DSL builder functions
internal val awsSdkKotlinServicesIotModelThingGroupIndexingConfigurationDslBuilderRef = ThingGroupIndexingConfiguration.Companion

/**
 * Held as values so the builder's DSL functions can call the companion's invoke to build nested
 * configurations.
 */
internal val awsSdkKotlinServicesIotModelThingIndexingConfigurationDslBuilderRef = ThingIndexingConfiguration.Companion
