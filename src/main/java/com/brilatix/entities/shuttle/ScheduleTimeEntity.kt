package com.brilatix.entities.shuttle

import java.io.Serializable

/**
 * One departure of a stop's custom schedule; time is an ISO date-time such as
 * "2022-02-04T10:15:00+0000".
 */
data class ScheduleTimeEntity(
    val time: String?
) : Serializable
