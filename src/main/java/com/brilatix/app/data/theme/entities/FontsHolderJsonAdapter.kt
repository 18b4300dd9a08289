/*
 * Moshi adapters for FontsHolder and its nested Font, which read and write their JSON objects by
 * key. FontsHolder's adapter hands each of the title, header and body values to a nullable Font
 * adapter taken from the Moshi instance. The Font adapter reads and writes the single font_family
 * string the same way. Reading matches names against a prebuilt Options list, and writing emits
 * every key in a fixed order.
 */
package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every key is optional and may be null; unknown keys are skipped.
 */
class FontsHolderJsonAdapter(moshi: Moshi) : JsonAdapter<FontsHolder>() {
    /**
     * The position of each name here is the index selectName returns, so 0 is title, 1 is header
     * and 2 is body in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "header", "body")

    private val nullableFontAdapter: JsonAdapter<FontsHolder.Font?> =
            moshi.adapter(FontsHolder.Font::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): FontsHolder {
        var title: FontsHolder.Font? = null
        var header: FontsHolder.Font? = null
        var body: FontsHolder.Font? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name outside the options; both that name and its value are skipped so the
            // reader stays aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> title = nullableFontAdapter.fromJson(reader)
                1 -> header = nullableFontAdapter.fromJson(reader)
                2 -> body = nullableFontAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FontsHolder(title = title, header = header, body = body)
    }

    override fun toJson(writer: JsonWriter, value_: FontsHolder?) {
        if (value_ == null) {
            // A null top-level value is rejected; null fields inside it are handled by the
            // nullable Font adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableFontAdapter.toJson(writer, value_.title)
        writer.name("header")
        nullableFontAdapter.toJson(writer, value_.header)
        writer.name("body")
        nullableFontAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(FontsHolder): 21 characters of
     * prefix, 11 of name and the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FontsHolder").append(')')
    }
}

/**
 * Adapter of [FontsHolder.Font], under the name Moshi looks up for the nested class.
 */
class FontsHolder_FontJsonAdapter(moshi: Moshi) : JsonAdapter<FontsHolder.Font>() {
    private val options: JsonReader.Options = JsonReader.Options.of("font_family")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fontFamily")

    override fun fromJson(reader: JsonReader): FontsHolder.Font {
        var fontFamily: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated font_family key overwrites the earlier one, and a missing key leaves
                // fontFamily null.
                0 -> fontFamily = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FontsHolder.Font(fontFamily = fontFamily)
    }

    override fun toJson(writer: JsonWriter, value_: FontsHolder.Font?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("font_family")
        nullableStringAdapter.toJson(writer, value_.fontFamily)
        writer.endObject()
    }

    /**
     * 38 = 21 for the prefix, 16 for FontsHolder.Font and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FontsHolder.Font").append(')')
    }
}
