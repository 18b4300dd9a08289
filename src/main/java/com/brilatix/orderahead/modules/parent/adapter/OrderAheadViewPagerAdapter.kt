/*
 * Creates each tab's fragment on demand from the CompanyType at that position, so the tabs list
 * decides both the page count and the page order.
 */
package com.brilatix.orderahead.modules.parent.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment

/**
 * One vendor list per order type, in the order given.
 */
class OrderAheadViewPagerAdapter(
    fragment: Fragment,
    private val tabs: List<CompanyType>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = tabs.size

    /**
     * The when has no else branch, so a new CompanyType value will not compile until it gets a tab
     * here.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        CompanyType.PICK_UP -> PickUpFragment.newInstance()
        CompanyType.DELIVERY -> DeliveryFragment.newInstance()
        CompanyType.IN_PERSON -> InPersonFragment.newInstance()
    }
}
