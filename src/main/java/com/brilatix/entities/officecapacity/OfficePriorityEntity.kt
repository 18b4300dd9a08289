/*
 * A priority of an office request, identified by id and uuid.
 */
package com.brilatix.entities.officecapacity

import java.io.Serializable

data class OfficePriorityEntity(
    val id: Int?,
    val uuid: String?,
    val description: String?,
    val name: String?
) : Serializable
