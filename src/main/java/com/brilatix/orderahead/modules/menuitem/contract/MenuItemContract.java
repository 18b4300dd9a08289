/*
 * Declares the menu item screen's presenter, view and router. The presenter loads one item's
 * details, reacts to quantity, addon and action-button events, and computes the price. The view
 * shows the details, price, quantity and addon groups, and the router hands the chosen item on as
 * a Bundle.
 */
package com.brilatix.orderahead.modules.menuitem.contract;

import android.os.Bundle;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.orderahead.entities.menuitem.AddonEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MenuItemContract {

    interface Presenter extends BasePresenter {

        void loadDetails(@Nullable String uuid,
                         @Nullable String selectedMenuId,
                         @Nullable String sectionId,
                         @Nullable Long itemId);

        void onPlusQuantityClick();

        void onMinusQuantityClick();

        void onActionButtonClick();

        /**
         * Each toggle passes the addon's expandable group, which is the same type that
         * enableOptionsForGroup and disableOptionsForGroup accept.
         */
        void onOptionsItemClick(boolean isGroup, @NotNull AddonEntity addonEntity, boolean isChecked, @NotNull CheckedExpandableGroup expandableGroup);

        void calculatePrice();
    }

    interface View extends BaseView {

        void setDetails(@NotNull MenuItemEntity menuItemEntity);

        void setPrice(int price);

        void enableOptionsForGroup(@NotNull CheckedExpandableGroup expandableGroup);

        void disableOptionsForGroup(@NotNull CheckedExpandableGroup expandableGroup);

        /**
         * A single call passes both the plus-button flag and the current quantity.
         */
        void manageButtonState(boolean enablePlus, int quantity);

        void setQuantity(int quantity);

        /**
         * Required and optional addon groups are set separately, and either list may be null.
         */
        void setRequiredAddons(@Nullable List<? extends CheckedExpandableGroup> expandableGroups);

        void setOptionalAddons(@Nullable List<? extends CheckedExpandableGroup> expandableGroups);
    }

    interface Router extends BaseRouter {

        void sendAddedItems(@NotNull Bundle bundle);
    }
}
