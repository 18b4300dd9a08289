package com.brilatix.entities.userinfo

import java.io.Serializable

/**
 * The signed-in user's profile. id is the server's numeric user id; confirmed and test are flags
 * the analytics report as they come.
 */
data class UserInfoEntity(
    val id: Long,
    val uuid: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
    val companyUuid: String?,
    val defaultBuildingUuid: String?,
    val confirmed: Boolean?,
    val createdAt: String?,
    val deletedAt: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val phone: String?,
    val jobTitle: String?,
    val roles: List<RoleEntity>?,
    val signUpAppBrand: String?,
    val stripeCustomerId: String?,
    val test: Boolean?,
    val hidUserId: String?,
    val hqo: Boolean?,
    val termsAccepted: Boolean?
) : Serializable
