/*
 * Handles the details screen's finish request by closing the activity that hosts the injected
 * fragment; nothing happens while the fragment is detached.
 */
package com.brilatix.modules.notificationdetails.router

import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract
import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment

import javax.inject.Inject

class NotificationDetailsRouter @Inject constructor(private val fragment: NotificationDetailsFragment) :
    NotificationDetailsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
