package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.HoursOfOperationEntity
import com.squareup.moshi.Json
import java.io.Serializable
import java.time.DayOfWeek

/**
 * One day of a vendor's week: {"day": "MONDAY", "start_time": "09:00:00", "end_time": "17:00:00"}.
 * Equal or missing times mean the vendor is closed that day.
 */
data class HoursOfOperation(
        @Json(name = "day") val day: DayOfWeek? = null,
        @Json(name = "start_time") val startTime: String? = null,
        @Json(name = "end_time") val endTime: String? = null) : Serializable {

    fun toDomainEntity() = HoursOfOperationEntity(day, startTime, endTime)
}
