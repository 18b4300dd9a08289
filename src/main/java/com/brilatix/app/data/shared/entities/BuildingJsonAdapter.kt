/*
 * Reads and writes a Building as a JSON object with the keys id, uuid, name and image_url, using
 * Moshi's nullable Long and String adapters for the values. fromJson gathers each known key into a
 * local, skips every other key, and builds the Building once the object closes. toJson always
 * writes the four keys in the same order.
 */
package com.brilatix.app.data.shared.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every property is nullable and defaults to null, so an absent key and an explicit null both give
 * null and the primary constructor serves every case.
 */
class BuildingJsonAdapter(moshi: Moshi) : JsonAdapter<Building>() {
    /**
     * selectName returns the index of a matched key in this list (0 id, 1 uuid, 2 name, 3
     * image_url) or -1, so the when branches in fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name", "image_url")

    /**
     * The boxed Long type lets a JSON null read as null rather than fail; the "id" name only
     * labels Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * One String adapter serves uuid, name and image_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): Building {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier one, so {"name":"A","name":"B"} gives "B".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Building(id = id, uuid = uuid, name = name, imageUrl = imageUrl)
    }

    override fun toJson(writer: JsonWriter, value_: Building?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null value goes through JsonWriter.nullValue, so unless the writer serializes nulls,
        // the key is left out as well.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Building)"
}
