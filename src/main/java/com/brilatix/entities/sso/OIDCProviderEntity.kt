package com.brilatix.entities.sso

import java.io.Serializable

/**
 * An OpenID Connect provider of a domain. redirect_uri keeps the server's name because callers read
 * it so.
 */
data class OIDCProviderEntity(
    val id: String?,
    val name: String?,
    val issuer: String?,
    val redirect_uri: String?
) : Serializable
