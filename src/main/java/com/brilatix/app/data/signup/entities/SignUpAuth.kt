package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpAuthEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer to a registration: the new user and the token that signs them in.
 */
@JsonClass(generateAdapter = true)
data class SignUpAuth(
    @Json(name = "token") val token: String?,
    @Json(name = "user") val user: SignUpAuthUser?
) {
    fun toDomainEntity() = SignUpAuthEntity(token, user?.toDomainEntity())
}
