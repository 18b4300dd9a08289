package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * Office use of one day: how many requests there are and how many places the office has.
 */
data class OfficeMetadataEntity(
    val date: String?,
    val capacity: Int?,
    val requestsCount: Int?
) : Serializable
