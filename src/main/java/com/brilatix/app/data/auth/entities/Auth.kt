package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.AuthEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a sign-in: the token that later calls carry.
 */
@JsonClass(generateAdapter = true)
data class Auth(
    @Json(name = "token") val token: String?
) {
    fun toDomainEntity() = AuthEntity(token)
}
