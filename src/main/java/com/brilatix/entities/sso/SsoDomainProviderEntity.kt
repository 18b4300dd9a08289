package com.brilatix.entities.sso

import java.io.Serializable

/**
 * The SSO providers of an e-mail domain. ssoRequired hides the standard sign-in when true.
 */
data class SsoDomainProviderEntity(
    val transactionUuid: String?,
    val oidcProviders: List<OIDCProviderEntity>?,
    val samlProviders: List<SamlProviderEntity>?,
    val ssoRequired: Boolean?
) : Serializable
