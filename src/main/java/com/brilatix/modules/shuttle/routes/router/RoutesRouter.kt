/*
 * Navigation for the routes list: finish closes the hosting activity, or does nothing when the
 * fragment is detached. openRoute shows PathsFragment for the route, passing an empty map.
 */
package com.brilatix.modules.shuttle.routes.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import javax.inject.Inject

class RoutesRouter @Inject constructor(
    private val fragment: RoutesFragment
) : RoutesContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openRoute(route: RouteEntity?) {
        // On the back stack, so back returns to the list of routes.
        fragment.navigateToFragment(PathsFragment.newInstance(route), emptyMap(), true)
    }
}
