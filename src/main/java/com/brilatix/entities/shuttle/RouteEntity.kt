package com.brilatix.entities.shuttle

import java.io.Serializable

/**
 * A shuttle route. Its inbound and outbound paths are named after its id.
 */
data class RouteEntity(
    val id: String?,
    val name: String?,
    val description: String?
) : Serializable
