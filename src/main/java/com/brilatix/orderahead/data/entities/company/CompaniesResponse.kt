package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.squareup.moshi.Json

/**
 * One page of vendors: {"data": [...], "next": "<absolute URL of the next page>"}; next is null on
 * the last page.
 */
data class CompaniesResponse(
        @Json(name = "data") val data: List<Company>? = null,
        @Json(name = "next") val next: String? = null) {

    fun toDomainEntity() = CompaniesResponseEntity(data?.map { it.toDomainEntity() }.orEmpty(), next)
}
