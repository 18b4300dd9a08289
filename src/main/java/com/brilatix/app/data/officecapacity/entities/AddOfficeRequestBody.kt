/*
 * JSON body for posting an office attendance request: date is required, while the priority,
 * company and building identifiers may be null.
 */
package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOfficeRequestBody(
    @Json(name = "date") val date: String,
    @Json(name = "priority_uuid") val priorityUuid: String?,
    @Json(name = "company_uuid") val companyUuid: String?,
    @Json(name = "building_uuid") val buildingUuid: String?
)
