/*
 * Converts OpenSourceLicense to and from JSON with Moshi. fromJson matches each key against a
 * fixed option list, gathers the five string fields by index and the two lists separately, and
 * builds the object after the JSON object closes. toJson writes the same seven keys in the same
 * order.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every key is optional and may be null; unknown keys are skipped.
 */
class OpenSourceLicenseJsonAdapter(moshi: Moshi) : JsonAdapter<OpenSourceLicense>() {
    /**
     * The order must not change: indices 0 to 4 are the string fields in constructor order and 5
     * and 6 are the lists, and both fromJson and toJson rely on this.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("project", "description", "url", "version", "year", "licenses", "developers")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "project")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "licenses")

    override fun fromJson(reader: JsonReader): OpenSourceLicense {
        // Slots 0 to 4 hold project, description, url, version and year; a key that never appears
        // leaves its slot null.
        val strings = arrayOfNulls<String>(5)
        var licenses: List<String>? = null
        var developers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1. For example,
            // {"url":"x","licenses":["MIT"]} stores "x" at strings[2] and ["MIT"] in licenses; a
            // repeated key keeps its last value.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                5 -> licenses = nullableListOfStringAdapter.fromJson(reader)
                6 -> developers = nullableListOfStringAdapter.fromJson(reader)
                else -> strings[index] = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OpenSourceLicense(strings[0], strings[1], strings[2], strings[3], strings[4], licenses, developers)
    }

    override fun toJson(writer: JsonWriter, value_: OpenSourceLicense?) {
        // A null instance is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // Writes the five strings under option names 0 to 4, so the key order matches the read
        // order; null values also go through the nullable adapter.
        listOf(value_.project, value_.description, value_.url, value_.version, value_.year).forEachIndexed { i, text ->
            writer.name(options.strings()[i])
            nullableStringAdapter.toJson(writer, text)
        }
        writer.name("licenses")
        nullableListOfStringAdapter.toJson(writer, value_.licenses)
        writer.name("developers")
        nullableListOfStringAdapter.toJson(writer, value_.developers)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OpenSourceLicense").append(')')
    }
}
