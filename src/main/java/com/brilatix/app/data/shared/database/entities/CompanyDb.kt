/*
 * Room row of the company table, keyed by uuid. It converts from the Company data model and to the
 * CompanyEntity domain model by copying each field in the same order.
 */
package com.brilatix.app.data.shared.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.entities.company.CompanyEntity

/**
 * A stored tenant company.
 */
@Entity(tableName = "company")
data class CompanyDb(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "logo_url") val logoUrl: String?,
    @ColumnInfo(name = "hero_image_url") val heroImageUrl: String?,
    @ColumnInfo(name = "address1") val address1: String?,
    @ColumnInfo(name = "latitude") val latitude: String?,
    @ColumnInfo(name = "longitude") val longitude: String?
) {
    /**
     * Copies Company's eight fields by position; latitude and longitude stay strings and are not
     * parsed.
     */
    constructor(company: Company) : this(
        company.uuid, company.name, company.description, company.logoUrl, company.heroImageUrl,
        company.address1, company.latitude, company.longitude
    )

    /**
     * Arguments are positional and all but uuid are String?, so a swapped pair would still
     * compile; keep this order in step with CompanyEntity.
     */
    fun toEntity() = CompanyEntity(uuid, name, description, logoUrl, heroImageUrl, address1, latitude, longitude)
}
