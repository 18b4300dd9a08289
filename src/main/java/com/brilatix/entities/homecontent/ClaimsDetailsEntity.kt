package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * Claim or RSVP counters of a universal content item: count is shown to everyone, userCount is
 * compared with the capacity.
 */
data class ClaimsDetailsEntity(
    val count: Int? = null,
    val userCount: Int? = null,
    val isUserAttendant: Boolean = false
) : Serializable
