package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The mobile-access ui-metadata of a building. implementation names the SDK ("openpath-access",
 * "hid-origo" or "stid"), integrationName the access system (e.g. "Dallanex"); both are null when
 * the building has no mobile access. The STid fields locate the user's vcard on the STid server.
 */
@JsonClass(generateAdapter = true)
data class MACImplementationResponse(
    @Json(name = "implementation") val implementation: String? = null,
    @Json(name = "integration_name") val integrationName: String? = null,
    @Json(name = "onboarding_flow_type") val onboardingFlowType: OnboardingFlowType? = null,
    @Json(name = "server_name") val serverName: String? = null,
    @Json(name = "config_name") val configName: String? = null,
    @Json(name = "site_name") val siteName: String? = null,
    @Json(name = "access_token") val accessToken: String? = null
) : Serializable
