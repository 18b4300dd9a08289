package com.brilatix.mobileaccess.entities.mobileaccess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One invitation to set up a mobile credential, as the backend sends it. expiration is an ISO
 * date-time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").
 */
@JsonClass(generateAdapter = true)
data class MACInvitationResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "invitation_code") val invitationCode: String,
    @Json(name = "expiration") val expiration: String? = null
) : Serializable {

    fun toDomainEntity(): MACInvitationEntity = MACInvitationEntity(id, invitationCode, expiration)
}
