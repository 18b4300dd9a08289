package com.brilatix.livesafe.modules.reports.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import javax.inject.Inject

/**
 * Only navigates: the screen's texts are its own resources.
 */
class ReportsPresenter @Inject constructor(
    private val router: ReportsContract.Router
) : ReportsContract.Presenter {

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The view is not called back.
    }

    override fun unbindView() {
        // Nothing is bound.
    }

    override fun onViewCreated() {
        // no-op
    }

    override fun loadLocalization(strings: List<String>?) {
        // no-op
    }

    override fun onReportIncidentClick() = router.openReportIncident()
}
