package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.squareup.moshi.Json

/**
 * company_uuid is the app's company (the path id of the vendor calls); company_id is the vendor's
 * id at the ordering provider. hours_of_operation holds seven days starting on Sunday;
 * delivery_wait_time is in minutes.
 */
data class Vendor(
        @Json(name = "company_id") val companyId: String? = null,
        @Json(name = "company_uuid") val companyUuid: String? = null,
        @Json(name = "menu_ids") val menuIds: List<String>? = null,
        @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
        @Json(name = "tagline") val tagline: String? = null,
        @Json(name = "logo_url") val logoUrl: String? = null,
        @Json(name = "hero_image_url") val heroImageUrl: String? = null,
        @Json(name = "address") val address: String? = null,
        @Json(name = "directions") val directions: String? = null,
        @Json(name = "timezone") val timezone: String? = null,
        @Json(name = "hours_of_operation") val hoursOfOperation: List<HoursOfOperation>? = null,
        @Json(name = "delivery_wait_time") val deliveryWaitTime: Int? = null) {

    fun toDomainEntity() = VendorEntity(
            companyId,
            companyUuid,
            menuIds,
            displayInfo?.toDomainEntity(),
            tagline,
            logoUrl,
            heroImageUrl,
            address,
            directions,
            timezone,
            // A new mutable list: the menu screen rotates it in place to find the next open day.
            hoursOfOperation?.map { it.toDomainEntity() },
            deliveryWaitTime
    )
}
