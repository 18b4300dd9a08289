/*
 * Carries a numeric code, an email address and a new password, serialisable by Moshi's generated
 * adapter, by Gson and by Java serialisation.
 */
package com.brilatix.app.data.forgotpassword.entities

import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    @Json(name = "code")
    var code: Int,

    @Json(name = "email")
    var email: String,

    @Json(name = "new_password")
    @SerializedName("new_password")
    var newPassword: String

) : Serializable {
    /**
     * Passes the fields positionally, so their order must match the domain constructor.
     */
    fun toDomainEntity(): ForgotPasswordRequestEntity =
        ForgotPasswordRequestEntity(code, email, newPassword)
}
