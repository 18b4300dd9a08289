package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.Building
import java.io.Serializable

/**
 * The building a notification is attached to.
 */
data class BuildingEntity(
    val id: Long?,
    val uuid: String?,
    val name: String?,
    val imageUrl: String?
) : Serializable {
    fun toDataEntity(): Building = Building(id, uuid, name, imageUrl)
}
