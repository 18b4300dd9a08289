/*
 * A server-side user as JSON names it, turned into the domain UserEntity for the layers above.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.UserEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field defaults to null, so the generated adapter accepts a user object that lacks any key.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null
) : Serializable {
    /**
     * Copies the five fields in order and fills in none that are null.
     */
    fun toDomainEntity() = UserEntity(id, uuid, firstName, lastName, avatarUrl)
}
