package com.brilatix.modules.microfrontend.presenter

import android.net.Uri
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.entities.userinfo.UserInfoEntity

private const val DASHBOARD_PATH = "/dashboard"

/**
 * The address without its scheme, so http and https pages of one host compare equal.
 */
fun String.stripProtocol(): String = substringAfter("://")

/**
 * The address without its trailing dashboard path: every page of the micro-frontend host matches it.
 */
fun String.stripDashboard(): String = removeSuffix("/").removeSuffix(DASHBOARD_PATH)

/**
 * The micro-frontend page address with what the page needs to act for the user: the auth token,
 * the building and user it is opened for, and the app's version and environment. Parameters
 * already in the address are replaced; null values are left out.
 */
fun addAuthParametersForMicroFrontEnd(
    url: String,
    token: String,
    defaultBuilding: BuildingEntity?,
    userInfo: UserInfoEntity?,
    versionName: String,
    environmentName: String
): String = Uri.parse(url)
    .addOrReplaceParameter("token", token)
    .addOrReplaceParameter("buildingUuid", defaultBuilding?.uuid)
    .addOrReplaceParameter("userUuid", userInfo?.uuid)
    .addOrReplaceParameter("appVersion", versionName)
    .addOrReplaceParameter("environment", environmentName)
    .toString()
