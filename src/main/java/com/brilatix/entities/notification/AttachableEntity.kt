/*
 * Serializable notification attachment that converts into the data-layer Attachable, copying
 * scalar fields as they are and converting the nested building and user through their own
 * toDataEntity calls.
 */
package com.brilatix.entities.notification

import com.brilatix.app.data.notifications.entities.Attachable
import com.brilatix.entities.homecontent.UserEntity
import com.brilatix.entities.shared.BuildingEntity
import java.io.Serializable

data class AttachableEntity(
    val id: Long,
    val typename: String?,
    val building: BuildingEntity?,
    val createdAt: String?,
    val description: String?,
    val expiresAt: String?,
    val title: String?,
    val user: UserEntity?
) : Serializable {
    fun toDataEntity(): Attachable {
        // Arguments are positional, so their order must match Attachable's constructor; a null
        // building or user stays null rather than being converted.
        return Attachable(
            id,
            typename,
            building?.toDataEntity(),
            createdAt,
            description,
            expiresAt,
            title,
            user?.toDataEntity()
        )
    }
}
