/*
 * Passes the name of a tapped category to the fragment's view-all callback, and does nothing when
 * the name or the callback is null.
 */
package com.brilatix.modules.home.view

import com.brilatix.entities.homecontent.CategoryDataEntity

class HomeFragmentCategoryViewAllClickHandler(private val fragment: HomeFragment) : (CategoryDataEntity) -> Unit {
    override fun invoke(category: CategoryDataEntity) {
        category.name?.let { fragment.callback?.onViewAllClick(it) }
    }
}
