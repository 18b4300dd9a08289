package com.brilatix.entities.company

import java.io.Serializable

/**
 * A tenant company of a building. A screen that only knows the uuid builds it with the rest left
 * null. latitude and longitude are kept as the server's strings.
 */
data class CompanyEntity(
    val uuid: String?,
    val name: String? = null,
    val description: String? = null,
    val logoUrl: String? = null,
    val heroImageUrl: String? = null,
    val address1: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
) : Serializable
