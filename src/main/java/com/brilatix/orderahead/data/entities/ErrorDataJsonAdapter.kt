/*
 * Reads and writes ErrorData as a JSON object with a single code key, streaming through JsonReader
 * and JsonWriter without reflection. ExternalAuthTokenNotFoundErrorJsonAdapter reaches it through
 * moshi.adapter(ErrorData) for the nested error_data value.
 */
package com.brilatix.orderahead.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorData>() {
    /**
     * Index 0 of this table is the only key matched; selectName gives -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorData)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ErrorData {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated code key overwrites the earlier value, so the last one wins. A JSON
                // null gives a null code.
                0 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped with its whole value, nested or not. For
                    // {"code":"X","message":"m"} the result is ErrorData(code = "X").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without code yields ErrorData(code = null), the same as the data class
        // default.
        return ErrorData(code = code)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ErrorData?) {
        if (value == null) {
            // A null value is rejected here; wrapping with nullSafe() handles nulls before this
            // method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // A null code is written as JSON null, which Moshi's writer drops along with its name
        // unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
