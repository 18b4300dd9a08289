package com.brilatix.orderahead.modules.menuitem.adapter

import com.brilatix.orderahead.entities.menuitem.AddonEntity

/**
 * One choice of an add-on group list; isSingleChoice tells that picking it replaces the group's
 * other choice.
 */
class Addon(val addonEntity: AddonEntity, val isSingleChoice: Boolean)
