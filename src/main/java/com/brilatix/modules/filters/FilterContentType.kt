package com.brilatix.modules.filters

/**
 * The content types discover can be filtered by; typeName is the article type they match.
 */
enum class FilterContentType(val typeName: String) {
    DEALS("offer"),
    EVENTS("eventpost"),
    POSTS("post")
}
