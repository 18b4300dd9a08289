package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Office use of one day: the places the office has and the requests made for it.
 */
@JsonClass(generateAdapter = true)
data class AttendanceRequestsMetadata(
    @Json(name = "date") val date: String? = null,
    @Json(name = "capacity") val capacity: Int? = null,
    @Json(name = "requests_count") val requestsCount: Int? = null
) {
    fun toDomainEntity(): OfficeMetadataEntity = OfficeMetadataEntity(date, capacity, requestsCount)
}
