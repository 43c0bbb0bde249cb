// Stand-in for the runtime's JSON serde over jackson-core, written for this library.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.RoundingMode
import java.util.Base64

public data class JsonSerialName(public val name: String) : FieldTrait

public data class IgnoreKey(public val key: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = factory.createGenerator(out)

    public fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { gen.writeStartObject() }
    override fun endStruct(): Unit = gen.writeEndObject()

    private inline fun write(descriptor: SdkFieldDescriptor, value: () -> Unit) {
        gen.writeFieldName(descriptor.serialName)
        value()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = write(descriptor) { gen.writeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = write(descriptor) { gen.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = write(descriptor) { gen.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = write(descriptor) { gen.writeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray): Unit =
        write(descriptor) { gen.writeString(Base64.getEncoder().encodeToString(value)) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable): Unit = write(descriptor) { value.serialize(this) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit): Unit = write(descriptor) {
        gen.writeStartArray()
        block()
        gen.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit): Unit = write(descriptor) {
        gen.writeStartObject()
        block()
        gen.writeEndObject()
    }

    override fun serializeString(value: String): Unit = gen.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    override fun entry(key: String, value: String) {
        gen.writeFieldName(key)
        gen.writeString(value)
    }

    override fun entry(key: String, value: SdkSerializable) {
        gen.writeFieldName(key)
        value.serialize(this)
    }
}

public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? = peeked ?: try {
        parser.nextToken().also { peeked = it }
    } catch (e: JsonProcessingException) {
        throw DeserializationException("Malformed JSON: ${e.originalMessage}", e)
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun <T> read(vararg expected: JsonToken, value: (JsonToken) -> T): T {
        val token = next()
        if (token !in expected) throw DeserializationException("Expected ${expected.joinToString(" or ")} but found $token")
        return value(token!!)
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        if (structs.isEmpty() && peek() == null) peeked = JsonToken.END_OBJECT else read(JsonToken.START_OBJECT) {}
        structs.addLast(descriptor)
        return this
    }
    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = read(JsonToken.START_ARRAY) { this }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = read(JsonToken.START_OBJECT) { this }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            val token = next()
            if (token == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            if (token != JsonToken.FIELD_NAME) throw DeserializationException("Expected a field name but found $token")
            val name = parser.currentName()
            val struct = structs.last()
            when {
                struct.traits.any { it is IgnoreKey && it.key == name } -> skipValue()
                !nextHasValue() -> continue
                else -> return struct.fields.find { it.serialName == name }?.index ?: UNKNOWN_FIELD
            }
        }
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun nextHasValue(): Boolean = if (peek() == JsonToken.VALUE_NULL) { next(); false } else true
    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { next(); false } else true
    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) { next(); false } else true
    override fun key(): String = read(JsonToken.FIELD_NAME) { parser.currentName() }

    override fun deserializeString(): String = read(JsonToken.VALUE_STRING) { parser.text }
    override fun deserializeInt(): Int = read(JsonToken.VALUE_NUMBER_INT) { parser.intValue }
    override fun deserializeLong(): Long = read(JsonToken.VALUE_NUMBER_INT) { parser.longValue }
    /**
     * This stub accepts only numeric tokens, so a JSON string such as "NaN" or "Infinity" throws
     * here, while the runtime's JSON deserializer accepts those strings for doubles.
     */
    override fun deserializeDouble(): Double = read(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) { parser.doubleValue }
    override fun deserializeBoolean(): Boolean = read(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) { it == JsonToken.VALUE_TRUE }
    override fun deserializeByteArray(): ByteArray = Base64.getDecoder().decode(deserializeString())

    override fun deserializeInstant(format: TimestampFormat): Instant {
        require(format == TimestampFormat.EPOCH_SECONDS) { "Unsupported timestamp format $format" }
        return read(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) {
            val decimal = parser.decimalValue
            val seconds = decimal.setScale(0, RoundingMode.FLOOR)
            Instant.fromEpochSeconds(seconds.longValueExact(), decimal.subtract(seconds).movePointRight(9).toInt())
        }
    }

    private companion object {
        const val UNKNOWN_FIELD = -2
    }
}
