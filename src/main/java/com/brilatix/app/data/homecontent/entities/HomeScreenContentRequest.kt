package com.brilatix.app.data.homecontent.entities

/**
 * Query key of one page of a building's home screen content.
 */
data class HomeScreenContentRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int
)
