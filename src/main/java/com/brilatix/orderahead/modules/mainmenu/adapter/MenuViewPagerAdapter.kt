/*
 * Feeds a ViewPager2 one MenuFragment page per category, with every page sharing the same vendor
 * and menu ids.
 */
package com.brilatix.orderahead.modules.mainmenu.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.modules.menu.view.MenuFragment

internal class MenuViewPagerAdapter(
    fragment: Fragment,
    private val vendorUuid: String?,
    private val vendorTitle: String?,
    private val categories: List<CategoryEntity>,
    private val menuId: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = categories.size

    /**
     * Position indexes categories, so it runs from 0 to size minus one. The page's category name
     * is null when the category has no displayInfo.
     */
    override fun createFragment(position: Int): Fragment =
        MenuFragment.newInstance(
            vendorUuid = vendorUuid,
            vendorTitle = vendorTitle,
            menuId = menuId,
            categoryId = categories[position].id,
            categoryName = categories[position].displayInfo?.title
        )
}
