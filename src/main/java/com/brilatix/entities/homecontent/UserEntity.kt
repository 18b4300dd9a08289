/*
 * A user attached to an event post. toDataEntity copies the five fields, in the same order, into
 * the data layer's User.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.User
import java.io.Serializable

data class UserEntity(
    val id: Long?,
    val uuid: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?
) : Serializable {
    fun toDataEntity(): User = User(id, uuid, firstName, lastName, avatarUrl)
}
