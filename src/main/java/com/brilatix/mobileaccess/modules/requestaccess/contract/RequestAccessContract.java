package com.brilatix.mobileaccess.modules.requestaccess.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * Shown while the building has no invitation for the user.
 */
public interface RequestAccessContract {
    interface View extends BaseView {
        void setDescription(@NotNull String description);

        void showNoInvitationYet();

        /**
         * An invitation is waiting: the parent screen can set the card up with it.
         */
        void showInvitationReceived();
    }

    interface Presenter extends BasePresenter {
        void checkInvitations();
    }
}
