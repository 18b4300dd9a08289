package com.brilatix.modules.filters

/**
 * The groups of the filters screen: categories of the building's content, and content types.
 */
enum class FilterItemType {
    CATEGORY,
    CONTENT_TYPE
}
