/*
 * These nested wrappers unwrap the category list response, and a missing level decodes to null.
 */
package com.brilatix.orderahead.data.entities.category

import com.squareup.moshi.Json

/**
 * {"data": {"categories": [...]}}
 */
data class CategoryResponse(
        @Json(name = "data") val responseData: CategoriesData? = null)

data class CategoriesData(
        @Json(name = "categories") val categories: List<Category>? = null)
