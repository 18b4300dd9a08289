/*
 * Passes a given notification straight to the bound details view for display, holding the view
 * only between bindView and unbindView.
 */
package com.brilatix.modules.notificationdetails.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract
import com.brilatix.services.NotificationsRepository

import javax.inject.Inject

class NotificationDetailsPresenter @Inject constructor(
    private val router: NotificationDetailsContract.Router,
    private val notificationsRepository: NotificationsRepository
): NotificationDetailsContract.Presenter {

    private var view: NotificationDetailsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException if the bound view does not implement the details
        // contract view.
        this.view = view as NotificationDetailsContract.View
    }

    override fun onViewCreated() {
    }

    override fun loadNotification(item: NotificationsEntity) {
        // Before bindView or after unbindView the view is null, so this call does nothing.
        view?.setNotification(item)
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
    }
}
