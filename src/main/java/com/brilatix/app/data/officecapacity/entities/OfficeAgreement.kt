/*
 * Attendance agreement decoded from JSON, with every field nullable and defaulting to null. map()
 * copies the four values unchanged into OfficeAgreementEntity, and the class implements
 * Serializable.
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeAgreement(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null
) : Serializable {
    fun map() = OfficeAgreementEntity(uuid, type, name, description)
}
