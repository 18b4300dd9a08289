/*
 * Navigation for the paths fragment: finish closes the hosting activity, and openRouteInfo shows
 * RouteInfoFragment for the given route, passing an empty map and true.
 */
package com.brilatix.modules.shuttle.paths.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment
import javax.inject.Inject

class PathsRouter @Inject constructor(
    private val fragment: PathsFragment
) : PathsContract.Router {

    override fun finish() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }

    override fun openRouteInfo(route: RouteEntity?) {
        fragment.navigateToFragment(RouteInfoFragment.newInstance(route), emptyMap(), true)
    }
}
