/*
 * Moshi model of the texts and image references shown for menu entries, copied field for field
 * into DisplayInfoEntity. It is Serializable because the Serializable Addon holds one.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Texts and images of a category, menu item or add-on.
 */
data class DisplayInfo(
        @Json(name = "title") val title: String? = null,
        @Json(name = "description1") val description1: String? = null,
        @Json(name = "description2") val description2: String? = null,
        @Json(name = "image1") val image1: String? = null,
        @Json(name = "image2") val image2: String? = null) : Serializable {

    /**
     * All five values are String? and passed by position, so their order must match the entity's
     * constructor.
     */
    fun toDomainEntity() = DisplayInfoEntity(title, description1, description2, image1, image2)
}
