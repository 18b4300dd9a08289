/*
 * A menu category as a Serializable value; every field is nullable, so readers handle missing
 * values.
 */
package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import java.io.Serializable

data class CategoryEntity(
    val id: String?,
    val name: String?,
    val status: MenuStatus?,
    val displayOrder: Int?,
    val displayInfo: DisplayInfoEntity?
) : Serializable
