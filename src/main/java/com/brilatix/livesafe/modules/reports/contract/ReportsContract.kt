/*
 * Declares the reports screen: a view with no extra calls, and a presenter and router for opening
 * the incident report.
 */
package com.brilatix.livesafe.modules.reports.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ReportsContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun onReportIncidentClick()
    }

    interface Router : BaseRouter {
        fun openReportIncident()
    }
}
