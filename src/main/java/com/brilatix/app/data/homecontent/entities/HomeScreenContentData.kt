package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json

/**
 * The answer of the category endpoints. The paged contents come under "content_data", the plain
 * category list under "categories" and the spotlight under "data"; each endpoint fills its own key.
 */
data class HomeScreenContentData(
    @Json(name = "content_data") val contentData: ContentPage = ContentPage(),
    @Json(name = "categories") val categoryDataList: List<CategoryData>? = null,
    @Json(name = "data") val data: SpotlightCategories? = null
)

/**
 * One page of categories; hasNext tells whether a further page exists.
 */
data class ContentPage(
    @Json(name = "data") val data: List<CategoryData> = emptyList(),
    @Json(name = "has_next") val hasNext: Boolean = false
)

/**
 * The spotlight categories. Readers either iterate it or take its categories.
 */
data class SpotlightCategories(
    @Json(name = "categories") val categories: List<CategoryData>? = null
) : Iterable<CategoryData> {
    override fun iterator(): Iterator<CategoryData> = categories.orEmpty().iterator()
}
