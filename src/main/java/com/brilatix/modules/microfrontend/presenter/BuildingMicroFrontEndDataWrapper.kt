package com.brilatix.modules.microfrontend.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity

/**
 * The default building and the user, loaded together before a micro-frontend page is opened.
 */
data class BuildingMicroFrontEndDataWrapper(
    val defaultBuilding: BuildingEntity,
    val userInfo: UserInfoEntity?
)
