package com.brilatix.orderahead.data.entities

/**
 * Publication state of a category, an item's add-on group or an add-on. Only ACTIVE entries are
 * offered to the user.
 */
enum class MenuStatus {
    ACTIVE,
    INACTIVE
}
