/*
 * Maps the server's amenity categories both to a Room table and to Moshi JSON, and converts them
 * to domain entities. A category owns its amenities. Converting a category passes its own name
 * down to each amenity, so the flat amenity entities still know which category they belong to.
 */
package com.brilatix.app.data.amenities.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A category of amenities, stored as it came: one row per category name, its amenities kept as
 * JSON text.
 */
@Entity(tableName = "amenity_category")
@JsonClass(generateAdapter = true)
data class AmenityCategory(
    @PrimaryKey @ColumnInfo(name = "name") @Json(name = "name") val name: String,
    @ColumnInfo(name = "category_weight") @Json(name = "category_weight") val categoryWeight: Int? = null,
    @ColumnInfo(name = "amenities") @Json(name = "amenities") val amenities: List<Amenity>? = null
) {
    /**
     * Null amenities stay null rather than becoming an empty list. For example, a category named
     * Gym with two amenities yields two AmenityEntity values whose category name is Gym.
     */
    fun toDomainEntity() = AmenityCategoryEntity(name, categoryWeight, amenities?.map { it.toDomainEntity(name) })
}

@JsonClass(generateAdapter = true)
data class Amenity(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "attachable_type") val attachableType: String? = null,
    @Json(name = "attachable_uuid") val attachableUuid: String? = null,
    @Json(name = "weight") val weight: Int? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null
) {
    /**
     * The arguments are positional, so categoryName goes ninth, between attachableUuid and weight.
     * Reordering them would silently swap values of the same type.
     */
    fun toDomainEntity(categoryName: String?) = AmenityEntity(
        uuid, name, description, imageUrl, ctaLabel, ctaUrl, attachableType, attachableUuid, categoryName,
        weight, buildingUuid
    )
}
