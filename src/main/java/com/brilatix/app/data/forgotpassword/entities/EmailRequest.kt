package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the reset-code requests.
 */
@JsonClass(generateAdapter = true)
data class EmailRequest(
    @Json(name = "email") val email: String
)
