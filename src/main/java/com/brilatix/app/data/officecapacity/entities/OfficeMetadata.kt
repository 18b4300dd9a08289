/*
 * Office figures for one date decoded from JSON; an absent capacity or requests_count stays null.
 * Both conversion methods copy the three values unchanged into OfficeMetadataEntity.
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeMetadata(
    @Json(name = "date") val date: String? = null,
    @Json(name = "capacity") val capacity: Int? = null,
    @Json(name = "requests_count") val requestsCount: Int? = null
) {
    fun map() = OfficeMetadataEntity(date, capacity, requestsCount)

    /** The same mapping, under the name the other readers call. */
    fun toDomainEntity() = map()
}
