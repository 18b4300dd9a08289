package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * A request to come to the office on a day, with its priority and approval status.
 */
data class OfficeRequestEntity(
    val id: Int?,
    val uuid: String?,
    val date: String?,
    val userUuid: String?,
    val companyUuid: String?,
    val buildingUuid: String?,
    val priority: OfficePriorityEntity?,
    val approvalStatus: OfficeApprovalStatusEntity?
) : Serializable
