/*
 * Turns a JSON object into a Notification and back, using Moshi's streaming reader and writer with
 * one delegate adapter per field type. fromJson matches each key against a fixed option list and
 * records in a bit mask which defaulted fields appeared. When all of them appeared it calls the
 * normal constructor; otherwise it builds the object through Kotlin's synthetic default-argument
 * constructor, which it looks up once and caches. toJson writes all ten fields in a fixed order
 * and rejects a null Notification.
 */
package com.brilatix.app.data.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationJsonAdapter(moshi: Moshi) : JsonAdapter<Notification>() {
    /**
     * selectName returns the position in this list, so the order here must match the 0–9 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "__typename", "alert", "attachable", "attachable_id",
        "attachable_type", "created_at", "read_at", "text", "type"
    )

    /**
     * The primitive long adapter never yields a usable null for id, so a JSON null there is
     * reported through Util.unexpectedNull instead.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "typename"
    )

    /**
     * Shared by alert and attachable_id, just as nullableStringAdapter is shared by all five
     * string fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "alert"
    )

    private val nullableAttachableAdapter: JsonAdapter<Attachable?> = moshi.adapter(
        Attachable::class.java,
        emptySet(), "attachable"
    )

    /**
     * Filled on the first fromJson call that needs defaults, so later calls skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Notification)"
    }

    override fun fromJson(reader: JsonReader): Notification {
        // All bits start set, meaning "use the default"; reading a key clears its bit, bit n
        // standing for constructor parameter n (0x2 for typename up to 0x200 for type).
        var maxMask = -1
        var id: Long? = null
        var typename: String? = null
        var alert: Int? = null
        var attachable: Attachable? = null
        var attachableId: Int? = null
        var attachableType: String? = null
        var createdAt: String? = null
        var readAt: String? = null
        var text: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                // A key present with JSON null still clears the bit, so the property becomes null
                // rather than its default; only an absent key keeps the default "".
                1 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    maxMask = maxMask and 0x2.inv()
                }
                2 -> {
                    alert = nullableIntAdapter.fromJson(reader)
                    maxMask = maxMask and 0x4.inv()
                }
                3 -> {
                    attachable = nullableAttachableAdapter.fromJson(reader)
                    maxMask = maxMask and 0x8.inv()
                }
                4 -> {
                    attachableId = nullableIntAdapter.fromJson(reader)
                    maxMask = maxMask and 0x10.inv()
                }
                5 -> {
                    attachableType = nullableStringAdapter.fromJson(reader)
                    maxMask = maxMask and 0x20.inv()
                }
                6 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    maxMask = maxMask and 0x40.inv()
                }
                7 -> {
                    readAt = nullableStringAdapter.fromJson(reader)
                    maxMask = maxMask and 0x80.inv()
                }
                8 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    maxMask = maxMask and 0x100.inv()
                }
                9 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    maxMask = maxMask and 0x200.inv()
                }
                -1 -> {
                    // Keys not in options are consumed entirely so the reader stays positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1023 means every property with a default value was present in the JSON
        if (maxMask == -1023) {
            return Notification(
                id = id ?: throw Util.missingProperty(
                    "id", "id", reader
                ),
                typename = typename,
                alert = alert,
                attachable = attachable,
                attachableId = attachableId,
                attachableType = attachableType,
                createdAt = createdAt,
                readAt = readAt,
                text = text,
                type = type
            )
        }

        // The Kotlin default-argument constructor takes the ten properties plus an int mask and a
        // marker parameter, which is why the last two types are added here.
        val constructorRef = this.constructorRef
            ?: Notification::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                Attachable::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .apply {
                    this@NotificationJsonAdapter.constructorRef = this
                }

        // maxMask tells the constructor which parameters to replace with defaults; for example,
        // JSON holding only id and text leaves every bit set except 0x100, so all fields but text
        // get their defaults. The trailing null fills the marker parameter.
        return constructorRef.newInstance(
            id ?: throw Util.missingProperty(
                "id", "id", reader
            ),
            typename,
            alert,
            attachable,
            attachableId,
            attachableType,
            createdAt,
            readAt,
            text,
            type,
            maxMask,
            null
        )
    }

    /**
     * Always writes every key, passing nulls to the delegate adapters; whether they appear in the
     * output depends on the writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value: Notification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("__typename")
        nullableStringAdapter.toJson(writer, value.typename)
        writer.name("alert")
        nullableIntAdapter.toJson(writer, value.alert)
        writer.name("attachable")
        nullableAttachableAdapter.toJson(writer, value.attachable)
        writer.name("attachable_id")
        nullableIntAdapter.toJson(writer, value.attachableId)
        writer.name("attachable_type")
        nullableStringAdapter.toJson(writer, value.attachableType)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("read_at")
        nullableStringAdapter.toJson(writer, value.readAt)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
