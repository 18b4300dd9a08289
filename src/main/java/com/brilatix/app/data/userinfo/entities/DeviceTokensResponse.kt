package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The push token as the server registered it for this device.
 */
@JsonClass(generateAdapter = true)
data class DeviceTokensResponse(
    @Json(name = "token") val token: String?,
    @Json(name = "device_id") val deviceId: String?
) {
    fun toDomainEntity() = DeviceTokensResponseEntity(token, deviceId)
}
