/*
 * Declares the menu screen's presenter, view and router. The presenter loads a section's items and
 * handles item taps, the view receives the item list or an error, and the router opens one item.
 * Every identifier is a nullable String, and the tap details pass from handleMenuItemClick to
 * openMenuItem with the same parameter list.
 */
package com.brilatix.orderahead.modules.menu.contract;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MenuContract {

    interface Presenter extends BasePresenter {

        void loadMenu(@Nullable String uuid,
                      @Nullable String orderId,
                      @Nullable String selectedMenuId,
                      @Nullable String sectionId,
                      @Nullable String selectedAddress);

        /**
         * itemId is a String here, while MenuItemContract.loadDetails and
         * OrderAheadRepository.getMenuItemDetails take it as a Long.
         */
        void handleMenuItemClick(@Nullable String uuid,
                                 @Nullable String selectedMenuId,
                                 @Nullable String sectionId,
                                 @Nullable String itemId,
                                 @NotNull MenuItemEntity menuItemEntity,
                                 @NotNull ActivityResultLauncher<Bundle> activityResultLauncher);
    }

    interface View extends BaseView {

        void setMenuItems(@NotNull List<MenuItemEntity> menuItems);

        void showError(@NotNull Throwable error);
    }

    interface Router extends BaseRouter {

        /**
         * The launcher takes a Bundle as its launch input, and its result arrives in the callback
         * it was registered with.
         */
        void openMenuItem(@Nullable String uuid,
                          @Nullable String selectedMenuId,
                          @Nullable String sectionId,
                          @Nullable String itemId,
                          @NotNull MenuItemEntity menuItemEntity,
                          @NotNull ActivityResultLauncher<Bundle> activityResultLauncher);
    }
}
