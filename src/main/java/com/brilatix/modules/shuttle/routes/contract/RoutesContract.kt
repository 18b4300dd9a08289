/*
 * Declares the roles of the routes screen: the view takes a list of routes that may be null, the
 * presenter gets item taps, and the router opens a route. Every route argument may be null.
 */
package com.brilatix.modules.shuttle.routes.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity

/**
 * The shuttle's list of routes; a tapped route opens its paths.
 */
interface RoutesContract {

    interface View : BaseView {
        fun setRoutes(routes: List<RouteEntity>?)
    }

    interface Router : BaseRouter {
        fun openRoute(route: RouteEntity?)
    }

    interface Presenter : BasePresenter {
        fun handleItemClick(entity: RouteEntity?)
    }
}
