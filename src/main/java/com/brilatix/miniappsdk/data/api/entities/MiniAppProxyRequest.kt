package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A mini app's request as the proxy server receives it; the server makes it and returns its answer.
 */
@JsonClass(generateAdapter = true)
data class MiniAppProxyRequest(
    @Json(name = "method") val method: String,
    @Json(name = "path") val path: String,
    @Json(name = "body") val body: String?
)
