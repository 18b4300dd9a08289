/*
 * Holds a token and device id returned by the server, either possibly null.
 */
package com.brilatix.entities.userinfo

import java.io.Serializable

data class DeviceTokensResponseEntity(
    val token: String?,
    val deviceId: String?
) : Serializable
