package com.brilatix.livesafe.modules.parent.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface LivesafeParentContract {

    interface View : BaseView {
        /**
         * The building's organization could not be loaded, so no safety screen can be shown.
         */
        fun showOrganizationError()
    }

    interface Presenter : BasePresenter

    interface Router : BaseRouter {
        fun openTakeAction(organizationName: String)
    }
}
