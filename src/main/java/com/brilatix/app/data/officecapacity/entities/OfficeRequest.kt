/*
 * One office attendance request decoded from JSON, with nested priority and approval status
 * objects and every field nullable with a null default. It implements Serializable and converts to
 * OfficeRequestEntity, copying the plain values unchanged.
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeRequest(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "user_uuid") val userUuid: String? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "priority") val priority: OfficePriority? = null,
    @Json(name = "approval_status") val approvalStatus: OfficeApprovalStatus? = null
) : Serializable {
    /**
     * Nested priority and approval status are converted only when present; the safe call keeps a
     * null as null rather than failing.
     */
    fun map() = OfficeRequestEntity(
        id, uuid, date, userUuid, companyUuid, buildingUuid,
        priority?.toDomainEntity(), approvalStatus?.toDomainEntity()
    )

    /** The same mapping, under the name the other readers call. */
    fun toDomainEntity() = map()
}
