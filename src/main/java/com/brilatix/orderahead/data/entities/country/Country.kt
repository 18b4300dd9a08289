package com.brilatix.orderahead.data.entities.country

import com.brilatix.orderahead.entities.country.CountryEntity
import com.squareup.moshi.Json

/**
 * {"code": "US", "name": "United States"}; code is the ISO 3166-1 alpha-2 code.
 */
data class Country(
        @Json(name = "code") val code: String? = null,
        @Json(name = "name") val name: String? = null) {

    fun toDomainEntity() = CountryEntity(code, name)
}
