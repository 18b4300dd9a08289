package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * A card of the proximity access SDK's user, with its picture.
 */
data class ProxyCardEntity(
    val id: String?,
    val photo: String?,
    val description: String?,
    val name: String?
) : Serializable
