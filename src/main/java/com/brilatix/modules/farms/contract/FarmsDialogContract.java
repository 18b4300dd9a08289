/*
 * Declares the three roles of the farm selection dialog: the View shows farms and reacts to
 * selection, restore, update and removal, the Presenter receives dialog events and the farms load
 * result, and the Router opens the selector screen.
 */
package com.brilatix.modules.farms.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.farm.FarmEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FarmsDialogContract {

    interface View extends BaseView {
        void setFarms(@NotNull List<FarmEntity> farms);
        void handleSelectedFarmPosition(int selectedPosition);
        void handleRestoredFarm(@NotNull FarmEntity restoredFarm);
        void farmHasBeenUpdated(@NotNull FarmEntity updatedFarm);
        void farmHasBeenRemoved();
    }

    interface Presenter extends BasePresenter {
        void dialogHasBeenShown();
        /**
         * The wildcard lets any List subtype of FarmEntity arrive wrapped in a Resource.
         */
        void handleFarmsResponse(@NotNull Resource<? extends List<FarmEntity>> farmsResponse);
        void onCloseClick();
        void onSelectClick(@NotNull FarmEntity selectedFarm);
        /**
         * currentFarm and currentFarmName may be null; the parameters match the Router's
         * navigateToSelectorScreen one for one, so the presenter can pass them straight through.
         */
        void onSelectorButtonClick(@NotNull List<FarmEntity> farms, int currentPosition, @Nullable String currentFarm,
                                   @Nullable String currentFarmName, @NotNull ActivityResultLauncher<Intent> selectResultLauncher);
        void removeSavedFarm();
    }

    interface Router extends BaseRouter {
        void navigateToSelectorScreen(@NotNull List<FarmEntity> farms, int currentPosition, @Nullable String currentFarm,
                                      @Nullable String currentFarmName, @NotNull ActivityResultLauncher<Intent> selectResultLauncher);
    }

}
