package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUp
import java.io.Serializable

/**
 * The sign-up form, filled screen by screen: the building step sets the first five fields, the
 * password step sets password, termAccepted and emailAccepted (null when the opt-in is not
 * offered). userType is 1 for a tenant, 2 for a guest.
 */
data class SignUpEntity(
    val email: String?,
    val firstName: String? = null,
    val lastName: String? = null,
    val buildingUuid: String? = null,
    val userType: Int? = null,
    var password: String? = null,
    var termAccepted: Boolean? = null,
    var emailAccepted: Boolean? = null,
    var userUuid: String? = null
) : Serializable {
    fun toDataEntity(): SignUp = SignUp(
        email,
        firstName,
        lastName,
        buildingUuid,
        userType,
        password,
        termAccepted,
        emailAccepted
    )
}
