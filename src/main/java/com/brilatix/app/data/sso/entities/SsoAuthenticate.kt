package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field defaults to null, so a response missing any key still deserializes.
 */
@JsonClass(generateAdapter = true)
data class SsoAuthenticate(
    @Json(name = "email") val email: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "token") val token: String? = null
) : Serializable {
    fun toDomainEntity() = SsoAuthenticateEntity(
        email,
        uuid,
        token
    )
}
