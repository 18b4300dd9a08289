package com.brilatix.modules.shuttle.paths.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity

/**
 * One route's inbound and outbound paths; the info action opens the route's details.
 */
interface PathsContract {

    interface View : BaseView

    interface Router : BaseRouter {
        fun openRouteInfo(route: RouteEntity?)
    }

    interface Presenter : BasePresenter {
        fun handleInfoClick(routeEntity: RouteEntity?)
    }
}
