/*
 * Converts AddItemBody to and from a JSON object keyed by the snake_case names in options. Reading
 * walks the object once: it matches each key to an index, decodes the value with a per-type
 * adapter and clears that field's bit in mask0, and it skips unknown keys. The final mask then
 * chooses between the plain constructor and Kotlin's default-argument constructor, which is found
 * by reflection and cached in constructorRef. Writing emits all nine names in a fixed order
 * through the same adapters.
 */
package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.menuitem.Addon
import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class AddItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddItemBody>() {
    /**
     * The index of each name is the branch number in fromJson ("id" is 0, "quantity" is 8), so the
     * two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id", "company_id", "addons",
            "parent_ids", "price", "display_info", "order_item_id", "quantity")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    private val nullableListOfAddonAdapter: JsonAdapter<List<Addon>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(), "addons")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "parentIds")

    /**
     * Shared by price and quantity, just as nullableStringAdapter serves both order_id and
     * company_id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> = moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

    /**
     * Because the type is Any, Moshi's default object handling applies: a JSON number arrives as
     * Double, a string as String and an object as a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType, emptySet(),
            "orderItemId")

    @Volatile
    private var constructorRef: Constructor<AddItemBody>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AddItemBody)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AddItemBody {
        // Starts with every bit set (-1), and bit n is cleared when key n is read, so a bit still
        // set marks an absent field. An explicit JSON null still clears the bit.
        var mask0 = -1
        var id: Long? = null
        var orderId: String? = null
        var companyId: String? = null
        var addons: List<Addon>? = null
        var parentIds: List<Long>? = null
        var price: Int? = null
        var displayInfo: DisplayInfo? = null
        var orderItemId: Any? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    companyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    addons = nullableListOfAddonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    parentIds = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    orderItemId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Keys not in options are discarded along with their whole value, including
                    // any nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine fields present: no defaults needed
        if (mask0 == 0xfffffe00.toInt()) {
            // Reached only when bits 0 through 8 are all cleared, because -1 with those nine bits
            // removed is 0xfffffe00.
            return AddItemBody(
                    id = id,
                    orderId = orderId,
                    companyId = companyId,
                    addons = addons,
                    parentIds = parentIds,
                    price = price,
                    displayInfo = displayInfo,
                    orderItemId = orderItemId,
                    quantity = quantity
            )
        } else {
            // The synthetic constructor takes the nine values, then an int mask whose set bits
            // mean "use the default", then a DefaultConstructorMarker. For example, a body with
            // only "id" and "price" leaves mask0 at 0xffffffde, so the other seven parameters get
            // defaults.
            val localConstructor: Constructor<AddItemBody> = this.constructorRef ?:
                    AddItemBody::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaObjectType, DisplayInfo::class.java, Any::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // mask0 fills the mask slot and null fills the marker slot. Every default in
            // AddItemBody is null, so absent fields come out null on either path.
            return localConstructor.newInstance(
                    id,
                    orderId,
                    companyId,
                    addons,
                    parentIds,
                    price,
                    displayInfo,
                    orderItemId,
                    quantity,
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AddItemBody?) {
        // A null value is rejected before anything is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nine names are written even when a value is null. With serializeNulls off, Moshi's
        // writer drops any name whose value is null, so the output depends on that setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)

        writer.name("company_id")
        nullableStringAdapter.toJson(writer, value.companyId)

        writer.name("addons")
        nullableListOfAddonAdapter.toJson(writer, value.addons)

        writer.name("parent_ids")
        nullableListOfLongAdapter.toJson(writer, value.parentIds)

        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)

        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value.displayInfo)

        writer.name("order_item_id")
        nullableAnyAdapter.toJson(writer, value.orderItemId)

        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)

        writer.endObject()
    }
}
