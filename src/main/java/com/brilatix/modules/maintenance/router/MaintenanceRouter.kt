/*
 * Closes the fragment's host activity, and does nothing while the fragment is detached.
 */
package com.brilatix.modules.maintenance.router

import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import javax.inject.Inject

class MaintenanceRouter @Inject constructor(private val fragment: MaintenanceFragment) : MaintenanceContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
