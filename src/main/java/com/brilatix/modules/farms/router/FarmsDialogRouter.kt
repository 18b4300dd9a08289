/*
 * Navigation for the farm picker, acting on the fragment bound into the component: finish
 * dismisses it, and the selector screen starts through the fragment's result launcher, so the
 * chosen position returns to the fragment's callback.
 */
package com.brilatix.modules.farms.router

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.farms.view.FarmsSelectorActivity
import javax.inject.Inject

class FarmsDialogRouter @Inject constructor(private val fragment: FarmsDialogFragment) : FarmsDialogContract.Router {

    override fun finish() {
        fragment.dismiss()
    }

    override fun navigateToSelectorScreen(
        farms: List<FarmEntity>,
        currentPosition: Int,
        currentFarm: String?,
        currentFarmName: String?,
        selectResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // requireContext throws if the fragment is detached.
        selectResultLauncher.launch(
            FarmsSelectorActivity.intent(fragment.requireContext(), farms, currentPosition, currentFarmName)
        )
    }
}
