package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import java.io.Serializable

/**
 * Asks for a place in the office on a day ("yyyy-MM-dd") with a priority.
 */
data class AddOfficeRequestBodyEntity(
    val date: String,
    val priorityUuid: String?,
    val companyUuid: String?,
    val buildingUuid: String?
) : Serializable {
    fun toDataEntity(): AddOfficeRequestBody =
        AddOfficeRequestBody(date, priorityUuid, companyUuid, buildingUuid)
}
