package com.brilatix.entities.updateblocker

import java.io.Serializable

/**
 * Store links and icon of a white-label brand, shown when an update is required.
 */
data class UpdateBlockerWhitelabelEntity(
    val uuid: String?,
    val iosUrl: String?,
    val androidUrl: String?,
    val iconUrl: String?,
    val brandIdentifier: String?
) : Serializable
