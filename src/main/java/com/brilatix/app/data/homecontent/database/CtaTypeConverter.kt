package com.brilatix.app.data.homecontent.database

import androidx.room.TypeConverter
import com.brilatix.entities.homecontent.CtaTypeEntity

/**
 * Stores a call-to-action type by its name; an unknown name reads back as null.
 */
class CtaTypeConverter {
    @TypeConverter
    fun fromCtaType(type: CtaTypeEntity?): String? = type?.name

    @TypeConverter
    fun toCtaType(name: String?): CtaTypeEntity? = CtaTypeEntity.values().firstOrNull { it.name == name }
}
