package com.brilatix.orderahead.entities.vendor

import java.io.Serializable

/**
 * hoursOfOperationEntities holds seven days starting on Sunday; deliveryWaitTime is in minutes.
 */
data class VendorEntity(
    val companyId: String?,
    val companyUuid: String?,
    val menuIds: List<String>?,
    val displayInfo: DisplayInfoEntity?,
    val tagline: String?,
    val logoUrl: String?,
    val heroImageUrl: String?,
    val address: String?,
    val directions: String?,
    val timezone: String?,
    val hoursOfOperationEntities: List<HoursOfOperationEntity>?,
    val deliveryWaitTime: Int?
) : Serializable
