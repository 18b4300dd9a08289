/*
 * A shuttle stop with its own list of custom-schedule departure times.
 */
package com.brilatix.entities.shuttle

import java.io.Serializable

data class StopEntity(
    val id: String?,
    val name: String?,
    val description: String?,
    val customSchedule: List<ScheduleTimeEntity>?
) : Serializable
