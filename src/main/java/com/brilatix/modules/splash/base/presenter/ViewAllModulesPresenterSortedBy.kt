package com.brilatix.modules.splash.base.presenter

import com.brilatix.entities.trait.TraitEntity

/**
 * Orders utility buttons by their `order`; buttons without one come last.
 */
class ViewAllModulesPresenterSortedBy : Comparator<TraitEntity> {
    override fun compare(first: TraitEntity, second: TraitEntity): Int =
        compareValues(first.order ?: Int.MAX_VALUE, second.order ?: Int.MAX_VALUE)
}
