package com.brilatix.app.data.amenities.database

import androidx.room.TypeConverter
import com.brilatix.app.data.amenities.entities.Amenity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A category's amenities are stored as JSON text; null stays null both ways.
 */
class AmenityConverters {

    @TypeConverter
    fun fromAmenityList(list: List<Amenity>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toAmenityList(json: String?): List<Amenity>? =
        json?.let { Gson().fromJson<List<Amenity>>(it, object : TypeToken<List<Amenity>>() {}.type) }
}
