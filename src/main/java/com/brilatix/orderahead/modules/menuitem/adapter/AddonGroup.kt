package com.brilatix.orderahead.modules.menuitem.adapter

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

/**
 * A group of which exactly one add-on is chosen (one to pick, at most one).
 */
class AddonGroup(
    title: String?,
    items: List<Addon>?,
    private val minSelections: Int?,
    private val maxSelections: Int?
) : CheckedExpandableGroup(title, items.orEmpty()), AddonGroupInfoProvider {

    override fun getMinSelectionsCount() = minSelections

    override fun getMaxSelectionsCount() = maxSelections
}
