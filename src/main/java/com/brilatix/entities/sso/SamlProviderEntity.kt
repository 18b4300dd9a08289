/*
 * A SAML provider of a domain, with its sign-on service and callback URI.
 */
package com.brilatix.entities.sso

import java.io.Serializable

data class SamlProviderEntity(
    val id: String?,
    val name: String?,
    val singleSignonService: String?,
    val callbackUri: String?
) : Serializable
