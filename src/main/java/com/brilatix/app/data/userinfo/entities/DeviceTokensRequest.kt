/*
 * Moshi request body sending a required token and an optional device_id.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokensRequest(
    @Json(name = "token") val token: String,
    @Json(name = "device_id") val deviceId: String?
)
