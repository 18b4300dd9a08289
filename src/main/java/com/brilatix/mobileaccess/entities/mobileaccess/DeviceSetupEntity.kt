package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * A credential the backend issued for this device, with the code that sets the SDK up for it.
 */
data class DeviceSetupEntity(
    val id: String?,
    val invitationCode: String
) : Serializable
