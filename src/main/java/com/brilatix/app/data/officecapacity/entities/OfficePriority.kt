package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a missing JSON key yields null.
 */
@JsonClass(generateAdapter = true)
data class OfficePriority(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "name") val name: String? = null
) : Serializable {

    fun toDomainEntity(): OfficePriorityEntity {
        // Arguments are positional, so they must follow the constructor order of
        // OfficePriorityEntity.
        return OfficePriorityEntity(
            id,
            uuid,
            description,
            name
        )
    }
}
