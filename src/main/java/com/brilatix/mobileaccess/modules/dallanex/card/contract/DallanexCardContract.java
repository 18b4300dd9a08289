/*
 * Declares the calls between the reader card screen and its presenter. The view shows or hides the
 * permission list, the location banner and the no-reader view; it also shows a reader card, a
 * remote card list, toasts and a Bluetooth dialog, and it runs the permission checks. The
 * presenter unlocks the nearby door, unlocks a remote reader by id and card designator, and
 * unregisters the reader.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity;
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity;
import com.dallanex.kastlecontroller.DallanexReaderModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Dallanex card screen: the reader in range as a card, the remote readers as a list, or the
 * permissions the SDK still needs.
 */
public interface DallanexCardContract {
    interface View extends BaseView {
        void showPermissionsView(boolean visible, @Nullable List<PermissionEntity> permissions);

        void showLocationBanner(boolean visible);

        void showNoReaderView(boolean visible);

        void showToast(@NotNull String message);

        void setCardInfo(@Nullable DallanexReaderModel readerModel);

        void setRemoteCardList(@Nullable List<CardEntity> cards);

        void checkLocationPermission();

        void checkSelfPermission();

        void showBluetoothEnableDialog();
    }

    interface Presenter extends BasePresenter {
        void unregisterReader();

        void unlockDoor();

        void remoteUnlockDoor(int readerId, @NotNull String cardDesignator);
    }
}
