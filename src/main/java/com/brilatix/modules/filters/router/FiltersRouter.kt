/*
 * Ends the filters activity for the presenter, after setting its result: cancelled with no data,
 * or OK with the selections bundle as intent extras. Each call does nothing once the fragment has
 * no activity.
 */
package com.brilatix.modules.filters.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.view.FiltersFragment
import javax.inject.Inject

class FiltersRouter @Inject constructor(
    private val fragment: FiltersFragment
) : FiltersContract.Router {

    override fun cancelSelection() {
        fragment.activity?.setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun sendSelectedFilters(bundle: Bundle) {
        fragment.activity?.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        finish()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
