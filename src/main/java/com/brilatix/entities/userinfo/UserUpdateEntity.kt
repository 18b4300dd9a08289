package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserUpdate
import java.io.Serializable

/**
 * A partial profile update: only the fields that are set are sent. The first four keep the order
 * of UserUpdate, so a new avatar can be passed alone as the first argument. With SSO the chosen
 * building goes into connectedBuildings instead of buildingUuid.
 */
data class UserUpdateEntity(
    val avatarUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val buildingUuid: String? = null,
    val haveAgreedToTerms: Boolean? = null,
    val hasOptedInForMarketing: Boolean? = null,
    val connectedBuildings: List<String>? = null,
    val isEmailVerified: Boolean? = null
) : Serializable {
    fun toDataEntity(): UserUpdate = UserUpdate(
        avatarUrl,
        firstName,
        lastName,
        buildingUuid,
        haveAgreedToTerms,
        hasOptedInForMarketing,
        connectedBuildings,
        isEmailVerified
    )
}
