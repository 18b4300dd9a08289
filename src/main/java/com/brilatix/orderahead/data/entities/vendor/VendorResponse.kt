package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.Json

/**
 * {"data": {...vendor}}
 */
data class VendorResponse(
        @Json(name = "data") val vendor: Vendor? = null)
