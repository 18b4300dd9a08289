/*
 * Holds one attachment record as read from JSON with Moshi and converts it into the domain
 * AttachableEntity. It implements Serializable so instances can travel through java.io
 * serialization.
 */
package com.brilatix.app.data.notifications.entities

import com.brilatix.app.data.homecontent.entities.User
import com.brilatix.app.data.shared.entities.Building
import com.brilatix.entities.notification.AttachableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only id is required. If any other JSON key is missing, its field takes the default, "" or null,
 * while an explicit JSON null always gives null.
 */
@JsonClass(generateAdapter = true)
data class Attachable(
    @Json(name = "id") var id: Long,
    @Json(name = "__typename") var typename: String? = "",
    @Json(name = "building") var building: Building? = null,
    @Json(name = "created_at") var createdAt: String? = "",
    @Json(name = "description") var description: String? = "",
    @Json(name = "expires_at") var expiresAt: String? = "",
    @Json(name = "title") var title: String? = "",
    @Json(name = "user") var user: User? = null
) : Serializable {
    fun toDomainEntity() = AttachableEntity(
        id = id,
        typename = typename,
        building = building?.toDomainEntity(),
        createdAt = createdAt,
        description = description,
        expiresAt = expiresAt,
        title = title,
        user = user?.toDomainEntity()
    )
}
