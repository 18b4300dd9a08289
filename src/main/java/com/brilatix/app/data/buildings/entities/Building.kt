package com.brilatix.app.data.buildings.entities

import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.building.SecondaryContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A building of the signed-in user. preferred marks the user's default building.
 */
@JsonClass(generateAdapter = true)
data class Building(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "preferred") val preferred: Boolean? = null,
    @Json(name = "secondary_content") val secondaryContent: SecondaryContent? = null
) : Serializable {

    /**
     * preferred is dropped here. A missing id becomes 0L, so id null and id 0 look the same
     * downstream: id null, uuid "b1" gives BuildingEntity(0, "b1", …).
     */
    fun toDomainEntity() = BuildingEntity(
        id ?: 0L,
        uuid,
        name,
        logoUrl,
        secondaryContent?.let { SecondaryContentEntity(it.name, it.imageUrl) }
    )

    /**
     * Flattens secondaryContent into two columns. A SecondaryContent whose two fields are both
     * null is stored as two nulls, and BuildingDb.toDataEntity reads it back as null.
     */
    fun toDataEntity() = BuildingDb(
        uuid, id, name, logoUrl, preferred, secondaryContent?.name, secondaryContent?.imageUrl
    )
}

/**
 * The building's own tab: its title and image.
 */
@JsonClass(generateAdapter = true)
data class SecondaryContent(
    @Json(name = "name") val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null
) : Serializable
