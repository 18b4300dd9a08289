package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Profile update body. Unset (null) fields are left out of the JSON, so the server changes only
 * what is given; UserUpdate(null, null, null, buildingUuid) changes just the primary building.
 */
@JsonClass(generateAdapter = true)
data class UserUpdate(
    @Json(name = "avatar_url") val avatarUrl: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "building_uuid") val buildingUuid: String?,
    @Json(name = "terms_accepted") val termsAccepted: Boolean? = null,
    @Json(name = "email_accepted") val emailAccepted: Boolean? = null,
    @Json(name = "connected_buildings") val connectedBuildings: List<String>? = null,
    @Json(name = "email_verified") val emailVerified: Boolean? = null
)
