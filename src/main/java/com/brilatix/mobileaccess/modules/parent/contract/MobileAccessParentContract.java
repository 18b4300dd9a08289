/*
 * Declares the contract between the parent mobile-access view and its presenter: the view exposes
 * one method per screen or error dialog, with each card screen taking a non-null CardEntity list,
 * plus permission, Bluetooth and button-state hooks, while the presenter answers queries and
 * receives device-setup and location-permission calls.
 */
package com.brilatix.mobileaccess.modules.parent.contract;

import com.brilatix.core.di.ContactUsFlowListener;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MobileAccessParentContract {
    interface View extends BaseView {
        void showOnBoardingScreen();

        void showRequestAccessScreen();

        void showCardInfoScreen(@NotNull List<CardEntity> cards);

        void showGesinaCard(@NotNull List<CardEntity> cards);

        void showGeneratingCardScreen(@NotNull List<CardEntity> cards);

        void showDialogErrorOnGetCardsStatus(@NotNull ContactUsFlowListener callback);

        void showDialogErrorEnableLocationMessage();

        void showDialogErrorEnableBluetoothMessage();

        void checkSelfPermission();

        void allowBle();

        /**
         * Takes the desired state as one flag, so the same call both enables and disables the
         * button.
         */
        void setActivateCardButtonEnabled(boolean enabled);
    }

    interface Presenter extends BasePresenter {
        boolean isStid();

        void deviceSetup();

        void locationPermissionAllowed(boolean isNotMarshmallow);

        @NotNull
        String getAppName();
    }

    /**
     * Router adds no members beyond BaseRouter.
     */
    interface Router extends BaseRouter {

    }
}
