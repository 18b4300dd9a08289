package com.brilatix.modules.notifications.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.notification.NotificationsEntity

interface NotificationsContract {

    interface View : BaseView {
        fun showEmptyView()
        fun setNotifications(notifications: List<NotificationsEntity>)
        fun manageIconBadge(isRead: Boolean)
    }

    interface Router : BaseRouter {
        /**
         * With the empty default, the notification opens without any shared-element transition.
         */
        fun openNotification(entity: NotificationsEntity, sharedElements: Map<android.view.View, String> = emptyMap())
    }

    interface Presenter : BasePresenter {
        /**
         * The click passes on the row's shared views so the router can animate them.
         */
        fun handleItemClick(entity: NotificationsEntity, sharedElements: Map<android.view.View, String> = emptyMap())
        fun setNotifications(notifications: List<NotificationsEntity>)
    }
}
