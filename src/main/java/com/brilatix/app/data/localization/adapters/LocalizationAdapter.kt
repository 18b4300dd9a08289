package com.brilatix.app.data.localization.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * Reads a language file into a flat key-to-text map. A null text is left out (the screen keeps its
 * default), and a non-string value is kept as its JSON text.
 */
class LocalizationAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            when (reader.peek()) {
                JsonReader.Token.NULL -> reader.skipValue()
                JsonReader.Token.STRING -> result[key] = reader.nextString()
                else -> result[key] = reader.nextSource().use { it.readUtf8() }
            }
        }
        reader.endObject()
        return result
    }
}
