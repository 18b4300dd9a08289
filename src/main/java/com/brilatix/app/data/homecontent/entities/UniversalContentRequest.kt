package com.brilatix.app.data.homecontent.entities

/**
 * Query key of one universal content item: which content, seen from which building.
 */
data class UniversalContentRequest(
    val contentUuid: String,
    val buildingUuid: String
)
