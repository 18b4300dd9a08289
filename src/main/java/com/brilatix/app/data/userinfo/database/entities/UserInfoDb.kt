/*
 * Room entity for the one cached user row, plus its conversion to the server-shaped UserInfo. The
 * constructor's parameter order is the order in which the DAO implementation's read passes cursor
 * columns, so adding or moving a field means changing both. The two selection fields default to
 * null, and UserInfo.toLocalEntity relies on that by leaving them out.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.userinfo.entities.Role
import com.brilatix.app.data.userinfo.entities.UserInfo

/**
 * The cached profile of the signed-in user. buildingUuid is the user's default (primary) building;
 * selectedBuildingUuid and selectedPaymentId are choices made in the app and never come from the
 * server. Roles are kept by name.
 */
@Entity(tableName = "user_info")
data class UserInfoDb(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?,
    @ColumnInfo(name = "avatar_url") val avatarUrl: String?,
    @ColumnInfo(name = "company_uuid") val companyUuid: String?,
    @ColumnInfo(name = "building_uuid") val buildingUuid: String?,
    @ColumnInfo(name = "confirmed") val confirmed: Boolean?,
    @ColumnInfo(name = "created_at") val createdAt: String?,
    @ColumnInfo(name = "deleted_at") val deletedAt: String?,
    @ColumnInfo(name = "city") val city: String?,
    @ColumnInfo(name = "state") val state: String?,
    @ColumnInfo(name = "zip_code") val zipCode: String?,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "job_title") val jobTitle: String?,
    @ColumnInfo(name = "roles") val roles: List<String>?,
    @ColumnInfo(name = "signup_app_brand") val signUpAppBrand: String?,
    @ColumnInfo(name = "stripe_customer_id") val stripeCustomerId: String?,
    @ColumnInfo(name = "test") val test: Boolean?,
    @ColumnInfo(name = "hid_user_id") val hidUserId: String?,
    @ColumnInfo(name = "hqo") val hqo: Boolean?,
    @ColumnInfo(name = "terms_accepted") val termsAccepted: Boolean?,
    @ColumnInfo(name = "selected_building_uuid") val selectedBuildingUuid: String? = null,
    @ColumnInfo(name = "selected_payment_id") val selectedPaymentId: Long? = null
) {
    // Rebuilds the server-shaped UserInfo by position: buildingUuid goes into its
    // defaultBuildingUuid, and each role name is wrapped in a Role. The two local selections are
    // dropped, so passing the result back through toLocalEntity resets them to null.
    fun toDataEntity() = UserInfo(
        id, uuid, email, firstName, lastName, avatarUrl, companyUuid, buildingUuid, confirmed, createdAt,
        deletedAt, city, state, zipCode, phone, jobTitle, roles?.map { Role(it) }, signUpAppBrand,
        stripeCustomerId, test, hidUserId, hqo, termsAccepted
    )
}
