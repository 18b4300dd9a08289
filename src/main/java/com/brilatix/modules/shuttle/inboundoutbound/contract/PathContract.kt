/*
 * Splits the path screen into three roles: a view that receives the stop list, a router that opens
 * a stop, and a presenter that loads stops by inbound and outbound id and handles stop taps.
 */
package com.brilatix.modules.shuttle.inboundoutbound.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity

/**
 * The stops of one path (inbound or outbound) of a route.
 */
interface PathContract {

    interface View : BaseView {
        fun setStops(stops: List<StopEntity>)
    }

    interface Router : BaseRouter {
        /**
         * Takes the stop only as its id, and every argument may be null.
         */
        fun openStop(route: RouteEntity?, inboundId: String?, outboundId: String?, stopId: String?)
    }

    interface Presenter : BasePresenter {
        fun handleStopClick(route: RouteEntity?, inboundId: String?, outboundId: String?, stop: StopEntity?)
        fun loadStops(inboundId: String?, outboundId: String?)
    }
}
