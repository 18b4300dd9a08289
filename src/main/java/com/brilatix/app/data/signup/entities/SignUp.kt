package com.brilatix.app.data.signup.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Registration body; user_type is 1 for a tenant, 2 for a guest.
 */
@JsonClass(generateAdapter = true)
data class SignUp(
    @Json(name = "email") val email: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "building_uuid") val buildingUuid: String?,
    @Json(name = "user_type") val userType: Int?,
    @Json(name = "password") val password: String?,
    @Json(name = "terms_accepted") val termsAccepted: Boolean?,
    @Json(name = "email_accepted") val emailAccepted: Boolean?
)
