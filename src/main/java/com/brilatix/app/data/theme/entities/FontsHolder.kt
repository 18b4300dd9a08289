package com.brilatix.app.data.theme.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The brand's custom fonts file: a font family for titles, headers and body text. The body
 * weights are files named after the body family (family-Light, -Regular, -Bold, -Black).
 */
@JsonClass(generateAdapter = true)
data class FontsHolder(
    @Json(name = "title") val title: Font?,
    @Json(name = "header") val header: Font?,
    @Json(name = "body") val body: Font?
) {
    @JsonClass(generateAdapter = true)
    data class Font(
        @Json(name = "font_family") val fontFamily: String?
    )
}
