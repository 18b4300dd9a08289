/*
 * Parses the card-status reply and turns it into the domain CardStatusResponseEntity.
 */
package com.brilatix.app.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Card status of a building: {"data": {"state": "ACTIVE"}}.
 */
@JsonClass(generateAdapter = true)
data class CardStatusResponse(
    @Json(name = "data") val data: CardStatusData? = null
) : Serializable {

    @JsonClass(generateAdapter = true)
    data class CardStatusData(
        @Json(name = "state") val state: CardStatus? = null
    ) : Serializable

    /**
     * A missing data object maps to null data; a present one keeps its state, which may itself be
     * null.
     */
    fun toDomainEntity(): CardStatusResponseEntity =
        CardStatusResponseEntity(data?.let { CardStatusResponseEntity.DataEntity(it.state) })
}
