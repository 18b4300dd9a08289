package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlEntity
import com.squareup.moshi.Json

/**
 * The ordering provider's sign-in page the user is sent to: {"url": "https://..."}.
 */
data class ProviderAuthUrl(
        @Json(name = "url") val url: String? = null) {

    fun toDomainEntity() = ProviderAuthUrlEntity(url)
}
