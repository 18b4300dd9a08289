package com.brilatix.modules.updateblocker.router

import android.content.Intent
import android.net.Uri
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import javax.inject.Inject

class UpdateBlockerRouter @Inject constructor(private val fragment: UpdateBlockerFragment) : UpdateBlockerContract.Router {

    // Opens the store page of the brand's app; without a link nothing is opened.
    override fun goToMarket(link: String?) {
        link?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
