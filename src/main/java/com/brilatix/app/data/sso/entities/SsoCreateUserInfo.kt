/*
 * Request body for creating a user through single sign-on; each field must be passed but may be
 * null, and Moshi omits null fields unless the writer serializes nulls.
 */
package com.brilatix.app.data.sso.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoCreateUserInfo(
    @Json(name = "email") val email: String?,
    @Json(name = "account_settings_uuid") val accountSettingsUuid: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "is_terms_and_conditions_agreed") val isTermsAndConditionsAgreed: Boolean?,
    @Json(name = "is_email_subscribed") val isEmailSubscribed: Boolean?
)
