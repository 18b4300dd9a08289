/*
 * Listener handed to the branch share sheet. Three callbacks do nothing. The share result only
 * reaches the log: the error message if there is one, else the channel and the link.
 */
package com.brilatix.modules.main.router

import io.branch.referral.Branch
import io.branch.referral.BranchError
import timber.log.Timber

/**
 * Listens to the referral share sheet; it only logs the outcome.
 */
class BranchShareSheetCallback : Branch.BranchLinkShareListener {

    override fun onShareLinkDialogLaunched() = Unit

    override fun onShareLinkDialogDismissed() = Unit

    override fun onLinkShareResponse(sharedLink: String?, sharedChannel: String?, error: BranchError?) {
        // Either value may be null and is then logged as the text null.
        if (error != null) Timber.e(error.message) else Timber.i("Referral link shared on %s: %s", sharedChannel, sharedLink)
    }

    override fun onChannelSelected(channelName: String?) = Unit
}
