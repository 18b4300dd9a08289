package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * Selects the office requests of one day (date as "yyyy-MM-dd") for a company, building and user.
 */
data class GetOfficeRequestEntity(
    val companyUuid: String?,
    val buildingUuid: String?,
    val date: String,
    val userUuid: String?
) : Serializable
