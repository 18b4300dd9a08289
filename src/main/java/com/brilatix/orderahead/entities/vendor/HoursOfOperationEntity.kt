/*
 * Pairs an optional day of week with start and end times kept as unparsed strings, and copies all
 * three unchanged into the data-layer HoursOfOperation.
 */
package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.HoursOfOperation
import java.io.Serializable
import java.time.DayOfWeek

data class HoursOfOperationEntity(
    val day: DayOfWeek?,
    val startTime: String?,
    val endTime: String?
) : Serializable {

    fun toDataEntity(): HoursOfOperation {
        return HoursOfOperation(day, startTime, endTime)
    }
}
