package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * Desk capacity of a building on one day, with the attendance agreements the user must see.
 */
data class DeskCapacityEntity(
    val attendanceAgreements: List<OfficeAgreementPolicyEntity>,
    val capacity: Int? = null,
    val booked: Int? = null,
    val available: Int? = null
) : Serializable
