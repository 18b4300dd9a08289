/*
 * Defines the notification details screen contract: the presenter receives a NotificationsEntity
 * to load, and the view displays one. The router adds nothing beyond BaseRouter.
 */
package com.brilatix.modules.notificationdetails.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.notification.NotificationsEntity;

import org.jetbrains.annotations.NotNull;

public interface NotificationDetailsContract {

    interface Router extends BaseRouter {
    }

    interface Presenter extends BasePresenter {
        void loadNotification(@NotNull NotificationsEntity notification);
    }

    interface View extends BaseView {
        void setNotification(@NotNull NotificationsEntity notification);
    }

}
