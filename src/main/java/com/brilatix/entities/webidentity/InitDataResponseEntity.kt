package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.InitDataResponse
import com.brilatix.app.data.webidentity.entities.Session
import java.io.Serializable

/**
 * What a mini app receives when it starts: its session and the user and building it runs for.
 */
data class InitDataResponseEntity(
    val session: SessionEntity?,
    val userUuid: String?,
    val buildingUuid: String?
) : Serializable {
    fun toDataEntity(): InitDataResponse = InitDataResponse(
        session?.let { Session(it.id, it.userUuid, it.appUuid) },
        userUuid,
        buildingUuid
    )
}
