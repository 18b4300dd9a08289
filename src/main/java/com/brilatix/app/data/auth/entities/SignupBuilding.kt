/*
 * Describes one building as parsed from JSON and turns it into a SignupBuildingEntity, with every
 * field nullable.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.SignupBuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignupBuilding (
    @field:Json(name = "id") var id: Long?,
    @field:Json(name = "uuid") var uuid: String?,
    @field:Json(name = "name") var name: String?,
    @Json(name = "image_url") var imageUrl: String?,
    @Json(name = "domains") var domains: List<String>? = null
) : Serializable {

    /**
     * Passes the fields by position, so their order must match the SignupBuildingEntity
     * constructor; if the JSON has no domains key, domains stays null.
     */
    fun toDomainEntity() = SignupBuildingEntity(
        id,
        uuid,
        name,
        imageUrl,
        domains
    )
}
