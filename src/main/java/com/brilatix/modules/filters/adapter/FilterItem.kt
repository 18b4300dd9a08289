package com.brilatix.modules.filters.adapter

import com.brilatix.modules.filters.FilterItemType
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

/**
 * One group of the filters screen: its title, its type and the options a user checks in it.
 */
class FilterItem(
    title: String?,
    val type: FilterItemType,
    options: List<FilterOption>
) : CheckedExpandableGroup(title, options)
