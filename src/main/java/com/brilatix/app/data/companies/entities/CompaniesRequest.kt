package com.brilatix.app.data.companies.entities

/**
 * One page of a building's companies; null limit and offset ask for all of them.
 */
data class CompaniesRequest(
    val buildingUuid: String,
    val limit: Int?,
    val offset: Int?,
    val filteredTypes: String?
)
