/*
 * Converts a Trait to and from a JSON object, with each key read or written through one of five
 * delegate adapters shared by type. Reading stores each known key in a local variable, skips
 * unknown keys, and records in a bitmask which of the sixteen optional keys appeared. When all
 * sixteen appeared, it calls the Trait constructor directly. Otherwise it uses a constructor found
 * by reflection, which takes the mask and is cached in constructorRef. Writing emits all seventeen
 * keys in a fixed order, and uuid must be present and non-null when reading.
 */
package com.brilatix.app.data.traits.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName")
internal class TraitJsonAdapter(moshi: Moshi) : JsonAdapter<Trait>() {
  /**
   * The order of keys here sets the index that selectName returns, and both the when branches in
   * fromJson and the mask bits depend on it: the key at index i clears bit i. The key
   * company_types feeds the companyNames property, so renaming only one side breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "name", "url", "icon",
      "text", "_type", "modal", "order", "route", "vertical", "max_version", "min_version",
      "utility_name", "app_instance_uuid", "company_types", "available_tabs")

  /**
   * The non-null String adapter is used only for uuid, so a JSON null there fails instead of being
   * accepted.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  /**
   * One delegate per Kotlin type serves every field of that type. The last argument only names a
   * field for Moshi error messages, so this adapter also handles name, url, route and the other
   * string fields, not just type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "modal")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "companyNames")

  @Volatile
  private var constructorRef: Constructor<Trait>? = null

  override fun toString(): String = buildString (28) {
      append("GeneratedJsonAdapter(").append("Trait").append(')')
    }

  override fun fromJson(reader: JsonReader): Trait {
    var uuid: String? = null
    var type: String? = null
    var name: String? = null
    var url: String? = null
    var icon: String? = null
    var text: String? = null
    var _type: String? = null
    var modal: Boolean? = null
    var order: Int? = null
    var route: String? = null
    var vertical: String? = null
    var maxVersion: String? = null
    var minVersion: String? = null
    var utilityName: String? = null
    var appInstanceUuid: String? = null
    var companyNames: List<String>? = null
    var availableTabs: List<String>? = null
    // Starts with all 32 bits set, and each optional key that appears clears its bit even when its
    // value is null. So an explicit null replaces the property default, while an absent key keeps
    // it. Bit 0, for uuid, is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for uuid throws here, while a missing uuid key is only detected when the
          // Trait is built below.
          uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Index 1 clears bit 1, since 0xfffffffd is every bit except 0x2.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          _type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modal = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          order = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          route = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          vertical = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          maxVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          minVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          utilityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          appInstanceUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          companyNames = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          availableTabs = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when bits 1 to 16 are all cleared, that is, when every
    // optional key was present; bits 0 and 17 to 31 stay set. For example, an object with only
    // uuid and type leaves mask0 at 0xfffffffd, so it takes the reflective path below.
    if (mask0 == 0xfffe0001.toInt()) {
      return Trait(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        type = type,
        name = name,
        url = url,
        icon = icon,
        text = text,
        _type = _type,
        modal = modal,
        order = order,
        route = route,
        vertical = vertical,
        maxVersion = maxVersion,
        minVersion = minVersion,
        utilityName = utilityName,
        appInstanceUuid = appInstanceUuid,
        companyNames = companyNames,
        availableTabs = availableTabs
      )
    }
    // Some fields were absent: the synthetic constructor applies their defaults per mask bit.
    val localConstructor: Constructor<Trait> = this.constructorRef ?:
        Trait::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Arguments follow the constructor's parameter order: the seventeen values, then mask0 so the
    // constructor knows which properties to default, then null for the marker parameter. Adding or
    // reordering Trait properties needs matching edits here and in the class list of
    // getDeclaredConstructor, or the lookup throws NoSuchMethodException.
    return localConstructor.newInstance(
        uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        type,
        name,
        url,
        icon,
        text,
        _type,
        modal,
        order,
        route,
        vertical,
        maxVersion,
        minVersion,
        utilityName,
        appInstanceUuid,
        companyNames,
        availableTabs,
        mask0,
        null
    )
  }

  /**
   * Writes keys in the same order and under the same JSON names as options, so company_types
   * carries companyNames. Null properties go through the nullable adapters, and the writer's
   * serializeNulls setting decides whether they appear as null or are left out.
   */
  override fun toJson(writer: JsonWriter, value: Trait?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    // uuid uses the non-null adapter, matching the read side.
    stringAdapter.toJson(writer, value.uuid)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value._type)
    writer.name("modal")
    nullableBooleanAdapter.toJson(writer, value.modal)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value.order)
    writer.name("route")
    nullableStringAdapter.toJson(writer, value.route)
    writer.name("vertical")
    nullableStringAdapter.toJson(writer, value.vertical)
    writer.name("max_version")
    nullableStringAdapter.toJson(writer, value.maxVersion)
    writer.name("min_version")
    nullableStringAdapter.toJson(writer, value.minVersion)
    writer.name("utility_name")
    nullableStringAdapter.toJson(writer, value.utilityName)
    writer.name("app_instance_uuid")
    nullableStringAdapter.toJson(writer, value.appInstanceUuid)
    writer.name("company_types")
    nullableListOfStringAdapter.toJson(writer, value.companyNames)
    writer.name("available_tabs")
    nullableListOfStringAdapter.toJson(writer, value.availableTabs)
    writer.endObject()
  }
}
