/*
 * Reads and writes Session JSON through Moshi's streaming API while keeping Session's Kotlin
 * default values. fromJson records in a bit mask which of the three properties were present. When
 * all three were present, it calls the constructor directly. Otherwise it calls, by reflection,
 * the constructor that also takes the mask and a marker, and caches that constructor in a volatile
 * field shared by later calls. toJson writes id, user_uuid and app_uuid in that order.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The position of each key in options selects its branch in fromJson and its parameter position.
 */
class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_uuid", "app_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Set when the reflective constructor is first looked up. It is volatile so other threads see
     * the cached value; two racing threads may both perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Session>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Session").append(')')
    }

    override fun fromJson(reader: JsonReader): Session {
        var id: String? = null
        var userUuid: String? = null
        var appUuid: String? = null
        // Reading property n clears bit n; set bits take their declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 (value 1) for id; an explicit JSON null still counts as
                    // present, so the default is not applied.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    userUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    appUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown keys are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals the inverse of 7 only when bits 0, 1 and 2 are all cleared, meaning every
        // property was read. With app_uuid missing, mask0 is the inverse of 3 and the reflective
        // path runs.
        if (mask0 == 0x00000007.inv()) {
            return Session(id = id, userUuid = userUuid, appUuid = appUuid)
        } else {
            // The lookup names three String parameters, an int mask and the marker type, matching
            // what newInstance passes below.
            val localConstructor: Constructor<Session> = this.constructorRef ?:
                    Session::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(id, userUuid, appUuid, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Session?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("user_uuid")
        nullableStringAdapter.toJson(writer, value_.userUuid)
        writer.name("app_uuid")
        nullableStringAdapter.toJson(writer, value_.appUuid)
        writer.endObject()
    }
}
