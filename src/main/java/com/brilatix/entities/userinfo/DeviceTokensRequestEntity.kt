package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest
import java.io.Serializable

/**
 * The push token of this device; deviceId is the Android id.
 */
data class DeviceTokensRequestEntity(
    val token: String,
    val deviceId: String?
) : Serializable {
    fun toDataEntity(): DeviceTokensRequest = DeviceTokensRequest(token, deviceId)
}
