/*
 * Reads and writes InitDataResponse JSON through Moshi's streaming API. fromJson walks the object
 * once and sends each known key either to a nested Session adapter or to a shared nullable String
 * adapter, then builds the response at the end. toJson writes the three keys in a fixed order and
 * hands null values on to the nested adapters.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The position of each key in options selects its branch in fromJson.
 */
class InitDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InitDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("session", "user_uuid",
            "building_uuid")

    private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter(Session::class.java,
            emptySet(), "session")

    /**
     * This one String adapter serves both user_uuid and building_uuid, so the userUuid label does
     * not tie it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userUuid")

    /**
     * The capacity 38 is the exact length of the text built: 21 characters of prefix, 16 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("InitDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InitDataResponse {
        // All three start as null, so a key absent from the JSON leaves its property null.
        var session: Session? = null
        var userUuid: String? = null
        var buildingUuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key; a repeated
            // key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> session = nullableSessionAdapter.fromJson(reader)
                1 -> userUuid = nullableStringAdapter.fromJson(reader)
                2 -> buildingUuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitDataResponse(
                session = session,
                userUuid = userUuid,
                buildingUuid = buildingUuid
        )
    }

    override fun toJson(writer: JsonWriter, value_: InitDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written session first, whatever order they were read in.
        writer.beginObject()
        writer.name("session")
        nullableSessionAdapter.toJson(writer, value_.session)
        writer.name("user_uuid")
        nullableStringAdapter.toJson(writer, value_.userUuid)
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.endObject()
    }
}
