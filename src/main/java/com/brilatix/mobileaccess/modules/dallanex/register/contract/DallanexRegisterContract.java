package com.brilatix.mobileaccess.modules.dallanex.register.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The e-mail step of the Dallanex sign-up; a user the SDK already knows goes on to the card.
 */
public interface DallanexRegisterContract {
    interface View extends BaseView {
        void showRegisterForm(@Nullable String email);

        void showRegisterError(@NotNull String message);

        void openPinScreen();

        void openCardScreen();
    }

    interface Presenter extends BasePresenter {
        void register();
    }
}
