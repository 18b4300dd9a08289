package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks whether an e-mail address can sign in or sign up.
 */
@JsonClass(generateAdapter = true)
data class ValidateEmail(
    @Json(name = "email") val email: String
)
