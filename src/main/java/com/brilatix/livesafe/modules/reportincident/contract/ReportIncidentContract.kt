package com.brilatix.livesafe.modules.reportincident.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ReportIncidentContract {

    interface View : BaseView {
        fun showDescriptionRequired()
    }

    interface Presenter : BasePresenter {
        fun onSendClick(description: String)
    }

    interface Router : BaseRouter {
        /**
         * Leaves the report screen for the one it was opened from.
         */
        fun close()
    }
}
