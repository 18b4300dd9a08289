/*
 * Reads and writes Attachable as a JSON object for Moshi. fromJson matches keys by index against a
 * fixed options table and hands each value to a per-type adapter. It records in a bitmask which
 * optional keys appeared, and that mask chooses between the plain constructor and Kotlin's
 * defaults constructor. The defaults constructor is looked up once by reflection and then cached.
 * toJson writes all eight keys in a fixed order.
 */
package com.brilatix.app.data.notifications.entities

import com.brilatix.app.data.homecontent.entities.User
import com.brilatix.app.data.shared.entities.Building
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachableJsonAdapter(moshi: Moshi) : JsonAdapter<Attachable>() {
    /**
     * The order matters here: selectName returns an index into this list, and fromJson's when
     * branches rely on that index, 0 for id through 7 for user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "__typename", "building", "created_at", "description", "expires_at", "title",
        "user"
    )

    /**
     * The last argument is the property name Moshi uses in its error messages. A single nullable
     * String adapter serves all five string fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "typename")

    private val nullableBuildingAdapter: JsonAdapter<Building?> =
            moshi.adapter(Building::class.java, emptySet(), "building")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<Attachable>? = null

    override fun fromJson(reader: JsonReader): Attachable {
        var id: Long? = null
        var typename: String? = null
        var building: Building? = null
        var createdAt: String? = null
        var description: String? = null
        var expiresAt: String? = null
        var title: String? = null
        var user: User? = null
        // With all bits set, every parameter uses its default. Reading an optional key clears that
        // key's bit, from bit 1 for typename through bit 7 for user. Bit 0 belongs to id, which
        // has no default and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id must be a non-null number. An explicit JSON null throws here, while an
                    // absent id throws later through missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    typename = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // yields null instead of the default "".
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    building = nullableBuildingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no defaults are needed
        if (mask0 == 0x000000fe.inv()) {
            return Attachable(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    typename = typename,
                    building = building,
                    createdAt = createdAt,
                    description = description,
                    expiresAt = expiresAt,
                    title = title,
                    user = user
            )
        } else {
            // Worked case: JSON holding only id and title clears just 0x40, giving mask0 =
            // 0xFFFFFFBF. The defaults constructor then fills typename, createdAt, description and
            // expiresAt with "" and building and user with null, and keeps the title that was
            // read. The parameter types must match Attachable's fields in order, followed by the
            // Int mask and the marker, or the lookup throws.
            val localConstructor: Constructor<Attachable> = this.constructorRef ?:
                    Attachable::class.java.getDeclaredConstructor(java.lang.Long.TYPE,
                    String::class.java, Building::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, User::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart from the others.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    typename,
                    building,
                    createdAt,
                    description,
                    expiresAt,
                    title,
                    user,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws here and is never written as JSON null. Nullable use needs the adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Attachable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written with the same JSON names as in options, so fromJson maps each one back
        // to the same field.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("__typename")
        nullableStringAdapter.toJson(writer, value_.typename)
        writer.name("building")
        nullableBuildingAdapter.toJson(writer, value_.building)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * 35 is only the builder's initial capacity; the resulting string is 32 characters long.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Attachable").append(')')
    }
}
