/*
 * View, presenter and router roles of the take-action screen. The presenter forwards each of the
 * three clicks to the matching router call and tells the view whether to show the secondary
 * action.
 */
package com.brilatix.livesafe.modules.action.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface TakeActionContract {

    interface View : BaseView {
        fun setSecondaryActionVisible(visible: Boolean)
    }

    interface Presenter : BasePresenter {
        fun onEmergencyOptionsClick()

        fun onReportIncidentClick()

        fun onReportsClick()
    }

    interface Router : BaseRouter {
        fun openEmergencyOptions()

        fun openReportIncident()

        fun openReports()
    }
}
