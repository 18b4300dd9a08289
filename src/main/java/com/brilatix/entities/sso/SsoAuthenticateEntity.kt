/*
 * The result of SSO authentication: the user's email, uuid and token.
 */
package com.brilatix.entities.sso

import java.io.Serializable

data class SsoAuthenticateEntity(
    val email: String?,
    val uuid: String?,
    val token: String?
) : Serializable
