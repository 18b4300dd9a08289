/*
 * Declares the update blocker's roles. The view shows optional data, the presenter loads that data
 * and handles the market link, and the router opens the link.
 */
package com.brilatix.modules.updateblocker.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity

interface UpdateBlockerContract {

    interface View : BaseView {
        fun setData(data: UpdateBlockerWhitelabelEntity?)
    }

    interface Presenter : BasePresenter {
        fun handleMarketLink(link: String?)
        fun loadData()
    }

    interface Router : BaseRouter {
        /**
         * A null link opens nothing.
         */
        fun goToMarket(link: String?)
    }
}
