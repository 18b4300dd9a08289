/*
 * The JSON form of an attendance-request priority, converted into the app's OfficePriorityEntity.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceRequestPriority(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null
) {
    /**
     * The arguments are positional: id, uuid, description, name. Swapping the last two Strings
     * would still compile but would mix up the fields.
     */
    fun toDomainEntity(): OfficePriorityEntity = OfficePriorityEntity(id, uuid, description, name)
}
