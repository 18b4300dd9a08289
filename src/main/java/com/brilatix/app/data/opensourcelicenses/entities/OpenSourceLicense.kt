/*
 * Library entry read from JSON, with all seven fields nullable and no defaults, so every value
 * must be passed explicitly. Moshi decodes it through OpenSourceLicenseJsonAdapter in the same
 * package, which it finds by name through @JsonClass.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One library entry of the licence asset files.
 */
@JsonClass(generateAdapter = true)
data class OpenSourceLicense(
    @Json(name = "project") val project: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "version") val version: String?,
    @Json(name = "year") val year: String?,
    @Json(name = "licenses") val licenses: List<String>?,
    @Json(name = "developers") val developers: List<String>?
) {
    /**
     * Passes the seven values in declaration order, with nulls passed through as they are.
     */
    fun toDomainEntity() = OpenSourceLicenseEntity(project, description, url, version, year, licenses, developers)
}
