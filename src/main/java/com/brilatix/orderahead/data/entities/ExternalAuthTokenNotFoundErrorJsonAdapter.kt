package com.brilatix.orderahead.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * The presenter parses the error body with a plain Moshi instance that has no reflective factory,
 * so this class needs its generated adapter.
 */
class ExternalAuthTokenNotFoundErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalAuthTokenNotFoundError>() {
    /**
     * error_data is the only recognised key, at index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_data")

    /**
     * The field name is used only to label the property in Moshi's messages.
     */
    private val nullableErrorDataAdapter: JsonAdapter<ErrorData?> = moshi.adapter(ErrorData::class.java, emptySet(),
            "errorData")

    override fun toString(): String = "GeneratedJsonAdapter(ExternalAuthTokenNotFoundError)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ExternalAuthTokenNotFoundError {
        // Stays null when the body has no error_data key.
        var errorData: ErrorData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Parsing of the nested object is handed to the ErrorData adapter. A JSON null
                // leaves errorData null, and a repeated key keeps the last value.
                0 -> errorData = nullableErrorDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as a message next to error_data, are skipped.
                    reader.skipName()
                    // Skips the value together with anything nested inside it.
                    reader.skipValue()
                }
            }
        }
        // Fails with a JsonDataException if the input is not a well-formed object; callers reading
        // an arbitrary error body must expect that.
        reader.endObject()
        // For {"error_data":{"code":"EXTERNAL_AUTH_TOKEN_NOT_FOUND"},"message":"m"} this yields
        // errorData.code == "EXTERNAL_AUTH_TOKEN_NOT_FOUND".
        return ExternalAuthTokenNotFoundError(errorData = errorData)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ExternalAuthTokenNotFoundError?) {
        if (value == null) {
            // Nulls must be handled by a nullSafe() wrapper; this method only writes objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_data")
        // A null errorData is written as JSON null, which the writer omits unless serializeNulls
        // is on.
        nullableErrorDataAdapter.toJson(writer, value.errorData)
        writer.endObject()
    }
}
