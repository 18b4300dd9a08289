package com.brilatix.app.data.signup.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An error body whose message is an object: {"message":{"error":"..."}}.
 */
@JsonClass(generateAdapter = true)
data class SignUpResponseWithObjectMessage(
    @Json(name = "message") val message: SignUpErrorMessage?
)

@JsonClass(generateAdapter = true)
data class SignUpErrorMessage(
    @Json(name = "error") val error: String?
)
