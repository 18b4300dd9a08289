package com.brilatix.app.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A credential issued for this device: its id and the invitation code the SDK is set up with.
 */
@JsonClass(generateAdapter = true)
data class DeviceSetupResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "invitation_code") val invitationCode: String
) : Serializable {

    fun toDomainEntity(): DeviceSetupEntity = DeviceSetupEntity(id, invitationCode)
}
