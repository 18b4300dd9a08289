package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.UIMetadataEntity
import com.brilatix.orderahead.entities.vendor.UIMetadataResponseEntity
import com.squareup.moshi.Json

/**
 * {"ui_metadata": {"helix_auth_link": "<path of the provider auth URL call>",
 * "success_auth_url": "<where the provider returns after sign-in>"}}
 */
data class UIMetadataResponse(
        @Json(name = "ui_metadata") val uiMetadata: UIMetadata? = null) {

    fun toDomainEntity() = UIMetadataResponseEntity(uiMetadata?.toDomainEntity())
}

data class UIMetadata(
        @Json(name = "helix_auth_link") val helixAuthLink: String? = null,
        @Json(name = "success_auth_url") val successAuthUrl: String? = null) {

    fun toDomainEntity() = UIMetadataEntity(helixAuthLink, successAuthUrl)
}
