/*
 * Moshi adapter that reads and writes User. fromJson walks the object once, matches each name
 * against the option table, keeps the last value seen for each field and then builds the User.
 * toJson emits the five keys in a fixed order. Value parsing goes through one nullable Long
 * adapter and one nullable String adapter, which the four string fields share.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every property is nullable and defaults to null, so an absent key and an explicit null both give
 * null and the primary constructor serves every case.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * Option indexes 0 to 4 follow this list, and the when in fromJson depends on that order.
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "first_name", "last_name", "avatar_url")

    /**
     * Long::class.javaObjectType is the boxed java.lang.Long, whose Moshi adapter returns null for
     * a JSON null instead of failing as a primitive long would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): User {
        var id: Long? = null
        var uuid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its value, so extra keys in a reply
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> lastName = nullableStringAdapter.fromJson(reader)
                4 -> avatarUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return User(id = id, uuid = uuid, firstName = firstName, lastName = lastName, avatarUrl = avatarUrl)
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field is written through nullValue(). With the writer's serializeNulls off, Moshi
        // drops the pending name as well, so the key is omitted rather than written as null.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
