/*
 * Maps a trait between its Room row and the Trait data entity. The secondary constructor copies
 * every Trait field and adds the building uuid that the row is filed under. toDataEntity copies
 * the fields back but drops buildingUuid, so a round trip keeps every field except that one.
 */
package com.brilatix.app.data.traits.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.traits.entities.Trait

@Entity(
    tableName = "trait"
)
/**
 * uuid alone is the primary key and is not generated. With the DAO's REPLACE insert, the same uuid
 * saved for a second building overwrites the first building's row, so getUtilityButtons for the
 * first building no longer returns it.
 */
class TraitDb(
    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = false)
    var uuid: String,

    @ColumnInfo(name = "type")
    var type: String?,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "url")
    var url: String? = "",

    @ColumnInfo(name = "icon")
    var icon: String? = "",

    @ColumnInfo(name = "text")
    var text: String? = "",

    @ColumnInfo(name = "additional_type")
    var additionalType: String? = "",

    @ColumnInfo(name = "modal")
    var modal: Boolean? = false,

    @ColumnInfo(name = "order")
    var order: Int? = 0,

    @ColumnInfo(name = "route")
    var route: String? = "",

    @ColumnInfo(name = "vertical")
    var vertical: String? = "",

    @ColumnInfo(name = "max_version")
    var maxVersion: String? = "",

    @ColumnInfo(name = "min_version")
    var minVersion: String? = "",

    @ColumnInfo(name = "utility_name")
    var utilityName: String? = "",

    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String
) {

    /**
     * Every column is passed explicitly here, so the "" and false/0 defaults never apply. A null
     * in Trait stays null in the row. Trait's _type is stored in the additional_type column.
     */
    constructor(
        trait: Trait,
        buildingUuid: String
    ) : this(
        uuid = trait.uuid,
        type = trait.type,
        name = trait.name,
        url = trait.url,
        icon = trait.icon,
        text = trait.text,
        additionalType = trait._type,
        modal = trait.modal,
        order = trait.order,
        route = trait.route,
        vertical = trait.vertical,
        maxVersion = trait.maxVersion,
        minVersion = trait.minVersion,
        utilityName = trait.utilityName,
        buildingUuid = buildingUuid
    )

    /**
     * Builds a new Trait from the row's current values, mapping additionalType back to _type.
     */
    fun toDataEntity(): Trait {
        return Trait(
            uuid = uuid,
            type = type,
            name = name,
            url = url,
            icon = icon,
            text = text,
            _type = additionalType,
            modal = modal,
            order = order,
            route = route,
            vertical = vertical,
            maxVersion = maxVersion,
            minVersion = minVersion,
            utilityName = utilityName,
        )
    }

}
