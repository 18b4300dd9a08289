package com.brilatix.modules.notificationssettings.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * The notifications settings screen: it explains where push notifications are switched on and off
 * and leads to the system's notification settings of the app.
 */
interface NotificationsSettingsContract {

    interface View : BaseView

    interface Router : BaseRouter {
        fun openSystemNotificationsSettings()
    }

    interface Presenter : BasePresenter {
        fun handleOpenSettingsClick()
    }
}
