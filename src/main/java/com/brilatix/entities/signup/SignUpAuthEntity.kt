package com.brilatix.entities.signup

import java.io.Serializable

/**
 * The registered user and the token that signs them in.
 */
data class SignUpAuthEntity(
    val token: String?,
    val user: SignUpAuthUserEntity?
) : Serializable
