/*
 * Navigation for the take-action screen: three open methods pass a new screen to one transaction
 * helper, and finish closes the hosting activity.
 */
package com.brilatix.livesafe.modules.action.router

import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import javax.inject.Inject

/**
 * Opens each screen in the parent's container and on its back stack, so back returns here.
 */
class TakeActionRouter @Inject constructor(
    private val fragment: TakeActionFragment
) : TakeActionContract.Router {

    /**
     * A detached fragment has no activity, and then nothing happens.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openEmergencyOptions() = open(EmergencyOptionsFragment())

    override fun openReportIncident() = open(ReportIncidentFragment())

    override fun openReports() = open(ReportsFragment())

    private fun open(screen: Fragment) {
        // This fragment's parent manager is the one that placed it, so the new screen takes its
        // place in that container; commit runs asynchronously.
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.livesafe_container, screen)
            .addToBackStack(null)
            .commit()
    }
}
