package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryDataEntity
import com.squareup.moshi.Json

/**
 * A home screen category of a building with its content items.
 */
data class CategoryData(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "contents") val contents: List<CategoryInfo>?
) {
    fun toDomainEntity() = CategoryDataEntity(uuid, name, contents?.map { it.toDomainEntity() })
}
