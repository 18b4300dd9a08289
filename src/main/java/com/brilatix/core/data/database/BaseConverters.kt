package com.brilatix.core.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Room converters shared by the databases: string lists are stored as JSON text, dates as epoch
 * milliseconds. Null stays null both ways.
 */
class BaseConverters {

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toStringList(json: String?): List<String>? =
        json?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let { Date(it) }
}
