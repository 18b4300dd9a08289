package com.brilatix.entities.auth

import java.io.Serializable

/**
 * The result of signing in: the access token for later calls.
 */
data class AuthEntity(
    val token: String?
) : Serializable
