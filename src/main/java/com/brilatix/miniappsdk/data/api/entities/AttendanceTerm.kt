/*
 * The JSON form of a company's attendance term, mapped field by field into OfficeAgreementEntity.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A company's attendance term, e.g. its office policy.
 */
@JsonClass(generateAdapter = true)
data class AttendanceTerm(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null
) {
    /**
     * The four Strings are passed positionally as uuid, type, name, description. A reordering
     * would compile and silently swap values.
     */
    fun toDomainEntity(): OfficeAgreementEntity = OfficeAgreementEntity(uuid, type, name, description)
}
