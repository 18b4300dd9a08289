package com.brilatix.app.data.shared.entities

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a status answer whether the server sends it as an object ({"status":"ok"}) or as a bare
 * string ("ok"); writes it as the object.
 */
class ResponseStatusMoshiAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): StatusResponse {
        if (reader.peek() == JsonReader.Token.STRING) {
            return StatusResponse(reader.nextString())
        }
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "status" && reader.peek() != JsonReader.Token.NULL) {
                status = reader.nextString()
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return StatusResponse(status)
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: StatusResponse) {
        writer.beginObject().name("status").value(value.status).endObject()
    }
}
