/*
 * Navigation for the reports screen: finish closes the hosting activity, and openReportIncident
 * stacks the report form above this screen.
 */
package com.brilatix.livesafe.modules.reports.router

import com.brilatix.R
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import javax.inject.Inject

class ReportsRouter @Inject constructor(
    private val fragment: ReportsFragment
) : ReportsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openReportIncident() {
        // The back-stack entry lets the report screen's close return to this screen.
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.livesafe_container, ReportIncidentFragment())
            .addToBackStack(null)
            .commit()
    }
}
