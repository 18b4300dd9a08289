/*
 * Route details need nothing beyond the base view and router. The presenter only adds loading a
 * route by an id that may be null.
 */
package com.brilatix.modules.shuttle.routeinfo.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * The details of one shuttle route.
 */
interface RouteInfoContract {

    interface View : BaseView

    interface Router : BaseRouter

    interface Presenter : BasePresenter {
        fun loadRoute(id: String?)
    }
}
