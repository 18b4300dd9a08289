package com.brilatix.orderahead.modules.menuitem.adapter

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

/**
 * A group of which any number of add-ons within its limits is chosen.
 */
class AddonGroupMultiCheck(
    title: String?,
    items: List<Addon>?,
    private val minSelections: Int?,
    private val maxSelections: Int?
) : CheckedExpandableGroup(title, items.orEmpty()), AddonGroupInfoProvider {

    override fun getMinSelectionsCount() = minSelections

    override fun getMaxSelectionsCount() = maxSelections
}
