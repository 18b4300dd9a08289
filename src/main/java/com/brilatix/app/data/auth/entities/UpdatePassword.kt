package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Password change body: the current password and the new one.
 */
@JsonClass(generateAdapter = true)
data class UpdatePassword(
    @Json(name = "password") val password: String,
    @Json(name = "new_password") val newPassword: String
)
