package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SsoCreateUserInfo
import java.io.Serializable

/**
 * Profile data sent when an SSO sign-in creates the account. An existing account is authenticated
 * with everything left null.
 */
data class SsoCreateUserInfoEntity(
    val email: String? = null,
    val accountSettingsUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val isTermsAndConditionsAgreed: Boolean? = null,
    val isEmailSubscribed: Boolean? = null
) : Serializable {
    fun toDataEntity(): SsoCreateUserInfo = SsoCreateUserInfo(
        email,
        accountSettingsUuid,
        firstName,
        lastName,
        isTermsAndConditionsAgreed,
        isEmailSubscribed
    )
}
