package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.ThemeEntity
import com.squareup.moshi.Json
import org.json.JSONObject

/**
 * A building's theme as served: the theme config itself travels as one JSON string, which is also
 * what gets stored.
 */
data class Theme(
    @Json(name = "config_json") val configJson: String
) {
    /**
     * Reads the config's fields; a missing field stays null.
     */
    fun toDomainEntity(): ThemeEntity {
        val config = JSONObject(configJson)
        return ThemeEntity(
            name = config.text("name"),
            headerTitle = config.text("header_title"),
            primaryColor = config.text("primary_color"),
            secondaryColor = config.text("secondary_color"),
            iconColor = config.text("icon_color"),
            buildingLogoUrl = config.text("building_logo_url"),
            portfolioLogoUrl = config.text("portfolio_logo_url"),
            homeHeaderImageUrl = config.text("home_header_image_url"),
            displayLogoForTitle = config.flag("display_logo_for_title"),
            displayPortfolioLogo = config.flag("display_portfolio_logo"),
            templateName = config.text("template_name"),
            gradient1 = config.text("gradient1"),
            gradient2 = config.text("gradient2")
        )
    }
}

private fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name)

private fun JSONObject.flag(name: String): Boolean? = if (isNull(name)) null else optBoolean(name)

fun Theme?.toDomainEntity(): ThemeEntity? = this?.toDomainEntity()
