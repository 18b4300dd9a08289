/*
 * Moshi model of a building whose four fields are all optional, converted unchanged into
 * BuildingEntity.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.BuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The null defaults let an absent JSON key become null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class Building(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null
) : Serializable {
    fun toDomainEntity() = BuildingEntity(id, uuid, name, imageUrl)
}
