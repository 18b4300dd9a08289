package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * An event post together with whether the current user attends it (set by attend, cleared by
 * recall).
 */
data class EventEntity(
    val eventPost: EventPostEntity?,
    val isAttending: Boolean?
) : Serializable
