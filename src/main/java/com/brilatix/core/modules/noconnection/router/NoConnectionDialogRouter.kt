/*
 * Router for the no-connection dialog: it takes the fragment but does not keep it, and finish does
 * nothing.
 */
package com.brilatix.core.modules.noconnection.router

import com.brilatix.core.modules.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment

import javax.inject.Inject

class NoConnectionDialogRouter @Inject constructor(
    fragment: NoConnectionDialogFragment
) : NoConnectionDialogContract.Router {

    override fun finish() {}
}
