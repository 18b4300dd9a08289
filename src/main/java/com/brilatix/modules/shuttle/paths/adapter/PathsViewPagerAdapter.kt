/*
 * Supplies the two pages of a ViewPager2 for one route and their tab titles, with position 0 for
 * outbound and 1 for inbound in both methods. createFragment builds a new page per call, handing
 * each the same nullable route. getPageTitle reads strings through the host fragment's resources.
 */
package com.brilatix.modules.shuttle.paths.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.view.InboundPathFragment
import com.brilatix.modules.shuttle.inboundoutbound.view.OutboundPathFragment

class PathsViewPagerAdapter(
        private val fragment: Fragment,
        private val route: RouteEntity?
) : FragmentStateAdapter(fragment) {

    companion object {
        /**
         * Must stay in step with the when branches below; raising it alone would add blank
         * fragments with empty titles.
         */
        private const val ITEM_COUNT = 2
    }

    override fun getItemCount(): Int = ITEM_COUNT

    override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> OutboundPathFragment.newInstance(routeEntity = route)
                1 -> InboundPathFragment.newInstance(routeEntity = route)
                else -> Fragment()
            }

    fun getPageTitle(position: Int) =
        when (position) {
            0 -> fragment.resources.getString(R.string.outbound)
            1 -> fragment.resources.getString(R.string.inbound)
            else -> ""
        }
}
