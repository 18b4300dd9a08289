package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The identity providers of an e-mail domain, with the transaction that the later authenticate
 * call must name.
 */
@JsonClass(generateAdapter = true)
data class SsoDomainProvider(
    @Json(name = "transaction_uuid") val transactionUuid: String? = null,
    @Json(name = "oidc_providers") val oidcProviders: List<OIDCProvider>? = null,
    @Json(name = "saml_providers") val samlProviders: List<SamlProvider>? = null,
    @Json(name = "sso_required") val ssoRequired: Boolean? = null
) {
    /**
     * Copies each provider field by field; a missing list stays null rather than empty, an empty
     * list stays empty, and a null ssoRequired passes through unchanged.
     */
    fun toDomainEntity() = SsoDomainProviderEntity(
        transactionUuid,
        oidcProviders?.map { OIDCProviderEntity(it.id, it.name, it.issuer, it.redirectUri) },
        samlProviders?.map { SamlProviderEntity(it.id, it.name, it.singleSignonService, it.callbackUri) },
        ssoRequired
    )
}

/**
 * With every key defaulting to null, an empty object {} decodes to a provider whose fields are all
 * null.
 */
@JsonClass(generateAdapter = true)
data class OIDCProvider(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "issuer") val issuer: String? = null,
    @Json(name = "redirect_uri") val redirectUri: String? = null
)

@JsonClass(generateAdapter = true)
data class SamlProvider(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "single_signon_service") val singleSignonService: String? = null,
    @Json(name = "callback_uri") val callbackUri: String? = null
)
