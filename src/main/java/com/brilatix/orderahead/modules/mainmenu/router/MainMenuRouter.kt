/*
 * Turns the main menu presenter's navigation requests into launches of launchers that the caller
 * owns, so each result goes back to whoever registered that launcher; only finish acts on the
 * fragment directly.
 */
package com.brilatix.orderahead.modules.mainmenu.router

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthActivity
import com.brilatix.orderahead.utils.ConstantsKt
import javax.inject.Inject

class MainMenuRouter @Inject constructor(private val fragment: MainMenuFragment) : MainMenuContract.Router {

    /**
     * Opens the provider sign-in in the app; the launcher gets RESULT_OK once it reached the
     * success URL.
     */
    override fun navigateToAuth(authUrl: String?, successUrl: String?, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(SsoAuthActivity.getIntent(fragment.activity, authUrl, successUrl))
    }

    override fun navigateToDeliveryDetails(address: AddressEntity?, launcher: ActivityResultLauncher<Bundle>) {
        // The address goes under SELECTED_ADDRESS; a null address still puts the key in the
        // bundle, with a null value.
        launcher.launch(bundleOf(ConstantsKt.SELECTED_ADDRESS to address))
    }

    /**
     * Ends the whole hosting activity, not only the main menu; does nothing once the fragment is
     * detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
