package com.brilatix.orderahead.modules.menuitem.adapter

/**
 * The selection limits of an add-on group; null means no limit.
 */
interface AddonGroupInfoProvider {
    fun getMinSelectionsCount(): Int?

    fun getMaxSelectionsCount(): Int?
}
