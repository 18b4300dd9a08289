package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.data.entities.category.Category
import com.squareup.moshi.Json

/**
 * One category with its items: {"data": {"category": {..., "menu_items": [...]}}}
 */
data class MenuItemResponse(
        @Json(name = "data") val responseData: MenuCategoryData? = null)

data class MenuCategoryData(
        @Json(name = "category") val category: Category? = null)
