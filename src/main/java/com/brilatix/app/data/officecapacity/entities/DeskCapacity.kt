/*
 * Desk capacity response decoded by Moshi, holding booking counts and a list of attendance
 * agreement policies. Every field defaults to null, so an absent key decodes as null. Each class
 * converts itself into its domain entity through map().
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.DeskCapacityEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeskCapacity(
    @Json(name = "attendance_agreements") val attendanceAgreements: List<OfficeAgreementPolicy>? = null,
    @Json(name = "capacity") val capacity: Int? = null,
    @Json(name = "booked") val booked: Int? = null,
    @Json(name = "available") val available: Int? = null
) {
    /**
     * orEmpty turns a missing agreement list into an empty one, so DeskCapacityEntity always
     * receives a list; the counts pass through unchanged, nulls included.
     */
    fun map() = DeskCapacityEntity(attendanceAgreements.orEmpty().map { it.map() }, capacity, booked, available)
}

@JsonClass(generateAdapter = true)
data class OfficeAgreementPolicy(
    @Json(name = "type") val type: String? = null,
    @Json(name = "policy_title") val policyTitle: String? = null,
    @Json(name = "policy_summary") val policySummary: String? = null,
    @Json(name = "description") val description: String? = null
) {
    fun map() = OfficeAgreementPolicyEntity(type, policyTitle, policySummary, description)
}
