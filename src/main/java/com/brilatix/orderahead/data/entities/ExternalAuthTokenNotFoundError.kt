package com.brilatix.orderahead.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the 403 the vendor calls answer with while the user has not yet authorised the ordering
 * provider: {"error_data": {"code": "EXTERNAL_AUTH_TOKEN_NOT_FOUND"}}.
 */
@JsonClass(generateAdapter = true)
data class ExternalAuthTokenNotFoundError(
    @Json(name = "error_data") val errorData: ErrorData? = null
)

@JsonClass(generateAdapter = true)
data class ErrorData(
    @Json(name = "code") val code: String? = null
)
