/*
 * Moshi JSON model of a tokenize response, together with its mapping to the domain entity.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizeCard(
    @Json(name = "data") val data: TokenizeCardData? = null
) {
    /**
     * A missing data object gives null data, while a data object without a token gets its token
     * through orEmpty.
     */
    fun toDomainEntity() = TokenizeCardEntity(data?.let { TokenizeCardDataEntity(it.token.orEmpty()) })
}

@JsonClass(generateAdapter = true)
data class TokenizeCardData(
    @Json(name = "token") val token: String? = null
)
