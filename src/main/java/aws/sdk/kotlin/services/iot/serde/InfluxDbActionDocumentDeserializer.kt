/*
 * Reads an InfluxDbAction from a Deserializer by opening a struct, repeatedly asking which known
 * field comes next and storing each decoded value on a builder. Eight descriptors, keyed by their
 * serial names, define the recognised fields. String fields are read directly, batchConfig is
 * handed to a nested document deserializer, tags is read as a string map, and timestampUnit is
 * converted into an enum. Unknown keys are skipped, and the loop ends when no fields remain, after
 * which the builder is finalised.
 */
package aws.sdk.kotlin.services.iot.serde

import aws.sdk.kotlin.services.iot.model.InfluxDbAction
import aws.sdk.kotlin.services.iot.model.InfluxDbTimestampUnit
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeInfluxDbActionDocument(deserializer: Deserializer): InfluxDbAction {
    // Fields absent from the input stay unset on the builder, so the result carries only what was
    // present.
    val builder = InfluxDbAction.Builder()
    val BATCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,JsonSerialName("batchConfig"))
    
        val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("databaseName"))
        
            val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("destinationArn"))
            
                val ORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("organization"))
                
                    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("roleArn"))
                    
                        val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("tableName"))
                        
                            val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map,JsonSerialName("tags"))
                            
                                val TIMESTAMPUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,JsonSerialName("timestampUnit"))
                                
                                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                                        field(BATCHCONFIG_DESCRIPTOR)
                                        
                                            field(DATABASENAME_DESCRIPTOR)
                                            
                                                field(DESTINATIONARN_DESCRIPTOR)
                                                
                                                    field(ORGANIZATION_DESCRIPTOR)
                                                    
                                                        field(ROLEARN_DESCRIPTOR)
                                                        
                                                            field(TABLENAME_DESCRIPTOR)
                                                            
                                                                field(TAGS_DESCRIPTOR)
                                                                
                                                                    field(TIMESTAMPUNIT_DESCRIPTOR)}
                                                            // The struct handle is consumed field by field, and
                                                            // each value is read or skipped before
                                                            // findNextFieldIndex is called again.
                                                            val resp = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
                                                            loop@while (true) {
                                                                when (resp.findNextFieldIndex()) {
                                                                    // batchConfig is a nested object, so it is read
                                                                    // through the deserializer by its own document
                                                                    // function rather than as a scalar from resp.
                                                                    BATCHCONFIG_DESCRIPTOR.index -> builder.batchConfig = deserializer.deserializeInfluxDbBatchConfigDocument()
                                                                    DATABASENAME_DESCRIPTOR.index -> builder.databaseName = resp.deserializeString()
                                                                    DESTINATIONARN_DESCRIPTOR.index -> builder.destinationArn = resp.deserializeString()
                                                                    ORGANIZATION_DESCRIPTOR.index -> builder.organization = resp.deserializeString()
                                                                    ROLEARN_DESCRIPTOR.index -> builder.roleArn = resp.deserializeString()
                                                                    TABLENAME_DESCRIPTOR.index -> builder.tableName = resp.deserializeString()
                                                                    // tags is read as a map whose entries are consumed
                                                                    // until hasNextEntry reports none. For example, the
                                                                    // input tags {"env": "prod", "team": "iot"} yields a
                                                                    // two-entry map.
                                                                    TAGS_DESCRIPTOR.index -> builder.tags =
                                                                        deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                                                                            val map0 = mutableMapOf<String, String>()
                                                                            while (hasNextEntry()) {
                                                                                val k0 = key()
                                                                                // A key whose value is null is rejected with an
                                                                                // exception instead of being stored or dropped, so a
                                                                                // single null value fails the whole action.
                                                                                if (!nextHasValue()) {
                                                                                    throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                                                                                }
                                                                                val v0 = deserializeString()
                                                                                // If a key repeats, the later value overwrites the
                                                                                // earlier one because this is a plain map
                                                                                // assignment.
                                                                                map0[k0] = v0
                                                                            }
                                                                            map0
                                                                        }
                                                                    // The raw string is mapped to an
                                                                    // InfluxDbTimestampUnit through fromValue.
                                                                    TIMESTAMPUNIT_DESCRIPTOR.index -> builder.timestampUnit = InfluxDbTimestampUnit.fromValue(resp.deserializeString())
                                                                    // A null index means no fields remain, and it is the
                                                                    // only way out of the loop. Any other unrecognised
                                                                    // index has its value skipped, so unknown keys do
                                                                    // not stop decoding.
                                                                    null -> break@loop
                                                                    else -> resp.skipValue()
                                                                }
                                                            }
                                                            // correctErrors runs on the builder before build, so
                                                            // build sees the builder state as it stands after
                                                            // that step.
                                                            builder.correctErrors()
                                                            return builder.build()
                                                        }
