/*
 * Ends the sign-in screen: success sets RESULT_OK on the host activity and then finishes it, while
 * finish alone leaves the result unchanged.
 */
package com.brilatix.orderahead.modules.ssoauth.router

import android.app.Activity
import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment
import javax.inject.Inject

class SsoAuthRouter @Inject constructor(private val fragment: SsoAuthFragment) : SsoAuthContract.Router {

    override fun finishWithSuccess() {
        // The result is set before finishing so that the calling screen receives it.
        fragment.activity?.setResult(Activity.RESULT_OK)
        finish()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
