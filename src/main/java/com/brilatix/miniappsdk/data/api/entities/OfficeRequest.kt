/*
 * The JSON form of one office request. Every field is nullable with a null default, so a missing
 * key gives null rather than failing the parse.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.app.data.officecapacity.entities.OfficeApprovalStatus
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A request to come to the office on a day ("yyyy-MM-dd"), with its priority and approval status.
 */
@JsonClass(generateAdapter = true)
data class OfficeRequest(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "user_uuid") val userUuid: String? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "priority") val priority: AttendanceRequestPriority? = null,
    @Json(name = "approval_status") val approvalStatus: OfficeApprovalStatus? = null
) {
    fun toDomainEntity(): OfficeRequestEntity = OfficeRequestEntity(
        id,
        uuid,
        date,
        userUuid,
        companyUuid,
        buildingUuid,
        priority?.toDomainEntity(),
        approvalStatus?.toDomainEntity()
    )
}
