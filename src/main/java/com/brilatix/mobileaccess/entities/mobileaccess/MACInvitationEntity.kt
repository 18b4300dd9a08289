package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * An invitation code the mobile-access SDK can be set up with; id is the credential it belongs to.
 */
data class MACInvitationEntity(
    val id: String?,
    val invitationCode: String,
    val expiration: String?
) : Serializable
