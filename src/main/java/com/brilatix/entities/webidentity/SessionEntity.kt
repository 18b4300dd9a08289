package com.brilatix.entities.webidentity

import java.io.Serializable

/**
 * A web identity session of a mini app for a user.
 */
data class SessionEntity(
    val id: String?,
    val userUuid: String?,
    val appUuid: String?
) : Serializable
