package com.brilatix.entities.shuttle

import java.io.Serializable

/**
 * One direction of a route with its stops. customSchedule is kept untyped, as parsed.
 */
data class PathEntity(
    val stops: List<StopEntity>?,
    val id: String?,
    val name: String?,
    val routeId: String?,
    val active: Boolean?,
    val schedule: String?,
    val hideDetails: Boolean?,
    val customSchedule: Any?
) : Serializable
