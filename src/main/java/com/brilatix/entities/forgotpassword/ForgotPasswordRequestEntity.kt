package com.brilatix.entities.forgotpassword

import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest
import java.io.Serializable

/**
 * The emailed reset code with the new password.
 */
data class ForgotPasswordRequestEntity(
    val code: Int,
    val email: String,
    val newPassword: String
) : Serializable {
    fun toDataEntity(): ForgotPasswordRequest = ForgotPasswordRequest(code, email, newPassword)
}
