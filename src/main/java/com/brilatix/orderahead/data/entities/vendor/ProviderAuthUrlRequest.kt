/*
 * JSON body of the provider auth URL call, carrying the vertical, owner and redirect target under
 * snake_case keys.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.Json

data class ProviderAuthUrlRequest(
        @Json(name = "vertical") val vertical: String? = null,
        @Json(name = "owner_type") val ownerType: String? = null,
        @Json(name = "owner_uuid") val ownerUuid: String? = null,
        @Json(name = "redirect_url") val redirectUrl: String? = null)
