package com.brilatix.mobileaccess.modules.card.contract;

import androidx.fragment.app.FragmentActivity;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.mobileaccess.modules.card.CardState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * The card screen: the user's credentials as cards, a tap on one opens the nearest door.
 */
public interface CardContract {
    interface View extends BaseView {
        void setCardState(@NotNull CardState state);

        /**
         * Entries are CardEntity objects or bare credential identifiers (String).
         */
        void setCardList(@NotNull List<?> cards);

        void setListAdapter(@NotNull String macImplementation);

        void setContactUsButtonVisible(boolean visible);

        void updateLocationBannerVisibility(boolean visible);

        void updateReaderBannerVisibility(boolean visible);

        void showDialogEnableLocationMessage(boolean show);

        void showDialogErrorEnableBluetoothMessage();

        void onCardActionDone(@NotNull String cardId);

        void showMoveCloseMessage(@NotNull String cardId, boolean show);

        /**
         * Runs onGranted once the storage permission the logs are written with is granted.
         */
        void requestWritePermissions(@NotNull Function0<Unit> onGranted);
    }

    interface Presenter extends BasePresenter {
        void onResume();

        void checkBluetooth();

        void handleActiveCredentials();

        boolean isLocationEnabled();

        boolean isOpenpath();

        /**
         * cardId names the card on screen; cardNumber is what the reader is opened by.
         */
        void openDoor(@NotNull String cardId, @NotNull String cardNumber);

        void sendMailToSupport(@NotNull FragmentActivity currentActivity);

        void setListAdapter();

        void shouldStopScanning();
    }
}
