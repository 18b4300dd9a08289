/*
 * Navigation for the report-incident screen: finish ends the activity, and close leaves the
 * screen.
 */
package com.brilatix.livesafe.modules.reportincident.router

import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import javax.inject.Inject

class ReportIncidentRouter @Inject constructor(
    private val fragment: ReportIncidentFragment
) : ReportIncidentContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun close() {
        // Pops the latest entry of the manager that holds this screen, which the opening router
        // added; the pop runs asynchronously.
        fragment.parentFragmentManager.popBackStack()
    }
}
