/*
 * Declares what the PIN screen and its presenter ask of each other; the presenter calls the three
 * view methods from the SDK's answers to a submitted or resent PIN.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;

/**
 * The temporary PIN step of the Dallanex sign-up.
 */
public interface DallanexPinContract {
    interface View extends BaseView {
        void showPinError(@NotNull String message);

        void showPinSent();

        void openCardScreen();
    }

    interface Presenter extends BasePresenter {
        void submitPin(@NotNull String pin);

        void resendPin();
    }
}
