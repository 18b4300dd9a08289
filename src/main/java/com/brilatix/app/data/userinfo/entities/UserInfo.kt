package com.brilatix.app.data.userinfo.entities

import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.entities.userinfo.RoleEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The signed-in user's profile as the server sends it.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "id") val id: Long,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "default_building_uuid") val defaultBuildingUuid: String? = null,
    @Json(name = "confirmed") val confirmed: Boolean? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zip_code") val zipCode: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "job_title") val jobTitle: String? = null,
    @Json(name = "roles") val roles: List<Role>? = null,
    @Json(name = "signup_app_brand") val signUpAppBrand: String? = null,
    @Json(name = "stripe_customer_id") val stripeCustomerId: String? = null,
    @Json(name = "test") val test: Boolean? = null,
    @Json(name = "hid_user_id") val hidUserId: String? = null,
    @Json(name = "hqo") val hqo: Boolean? = null,
    @Json(name = "terms_accepted") val termsAccepted: Boolean? = null
) : Serializable {

    /**
     * defaultBuildingUuid fills the entity's building position, and each Role's name is copied
     * into a RoleEntity, null names included.
     */
    fun toDomainEntity() = UserInfoEntity(
        id, uuid, email, firstName, lastName, avatarUrl, companyUuid, defaultBuildingUuid, confirmed,
        createdAt, deletedAt, city, state, zipCode, phone, jobTitle, roles?.map { RoleEntity(it.name) },
        signUpAppBrand, stripeCustomerId, test, hidUserId, hqo, termsAccepted
    )

    /**
     * The default building is stored as the user's building; the local selections start empty.
     */
    fun toLocalEntity() = UserInfoDb(
        id, uuid, email, firstName, lastName, avatarUrl, companyUuid, defaultBuildingUuid, confirmed,
        createdAt, deletedAt, city, state, zipCode, phone, jobTitle, roles?.mapNotNull { it.name },
        signUpAppBrand, stripeCustomerId, test, hidUserId, hqo, termsAccepted
    )
}

/**
 * Must stay Serializable because UserInfo is Serializable and holds a list of Role, so serializing
 * a UserInfo writes each Role; name is nullable, so a role without a name still parses.
 */
@JsonClass(generateAdapter = true)
data class Role(
    @Json(name = "name") val name: String?
) : Serializable
