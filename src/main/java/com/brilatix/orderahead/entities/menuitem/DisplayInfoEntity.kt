/*
 * Serializable titles, descriptions and image strings; toDataEntity copies all five fields, in
 * order, into DisplayInfo.
 */
package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import java.io.Serializable

data class DisplayInfoEntity(
    val title: String?,
    val description1: String?,
    val description2: String?,
    val image1: String?,
    val image2: String?
) : Serializable {

    fun toDataEntity() = DisplayInfo(title, description1, description2, image1, image2)
}
