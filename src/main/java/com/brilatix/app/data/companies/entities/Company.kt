/*
 * Models a company and a page of companies as Moshi reads them, with the JSON key for each
 * property named in @Json. Every field except uuid may be missing and then defaults to null, and
 * CompaniesResponse's data list may be null as well.
 */
package com.brilatix.app.data.companies.entities

import com.brilatix.entities.company.CompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A tenant company of a building; type is what the list filter matches.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "hero_image_url") val heroImageUrl: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "type") val type: String? = null
) {
    /**
     * Passes the other eight fields in declaration order and leaves type out of CompanyEntity.
     */
    fun toEntity() = CompanyEntity(uuid, name, description, logoUrl, heroImageUrl, address1, latitude, longitude)
}

/**
 * A page of companies.
 */
@JsonClass(generateAdapter = true)
data class CompaniesResponse(
    @Json(name = "data") val data: List<Company>? = null
)
