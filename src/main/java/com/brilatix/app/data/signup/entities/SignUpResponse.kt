package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The e-mail check's answer, or an error body whose message is plain text.
 */
@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "message") val message: String?
) {
    fun toDomainEntity() = SignUpResponseEntity(message)
}
