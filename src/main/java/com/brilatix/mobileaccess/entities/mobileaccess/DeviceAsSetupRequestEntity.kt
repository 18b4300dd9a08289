package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Tells the backend which credential this device has been set up with. credentialId is filled in
 * once the invitation or device setup answer is known.
 */
data class DeviceAsSetupRequestEntity(var credentialId: String?) : Serializable
