/*
 * Maps a shuttle stop with its optional custom schedule and converts it to StopEntity, each
 * schedule entry becoming a ScheduleTimeEntity with the same time string.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.ScheduleTimeEntity
import com.brilatix.entities.shuttle.StopEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Stop(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "custom_schedule") val customSchedule: List<ScheduleTime>? = null
) : Serializable {
    /**
     * A missing schedule stays null rather than empty, and an entry without time gives a
     * ScheduleTimeEntity whose time is null.
     */
    fun toDomainEntity() = StopEntity(id, name, description, customSchedule?.map { ScheduleTimeEntity(it.time) })
}

/** One departure from a stop, an ISO date-time. */
@JsonClass(generateAdapter = true)
data class ScheduleTime(
    @Json(name = "time") val time: String? = null
) : Serializable
