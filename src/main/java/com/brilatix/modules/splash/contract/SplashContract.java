/*
 * Declares the splash screen's contract as three nested interfaces. Presenter extends
 * BasePresenter, while Router and View extend the base splash contract, with View adding theme,
 * logo animation and load-finished callbacks. Presenter.handleAnimationEnd and
 * View.animateBottomLogo take the same Map and Bundle parameter types.
 */
package com.brilatix.modules.splash.contract;

import android.os.Bundle;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.entities.theme.ThemeEntity;
import com.brilatix.modules.splash.base.contract.BaseSplashContract;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SplashContract {

    interface Presenter extends BasePresenter {

        void loadBackgroundImage();

        void handleAnimationEnd(@NotNull Map<android.view.View, String> activityOptionSharedElements, @NotNull Bundle animationDuration);

        /**
         * The username may be null; implementations must accept that.
         */
        void startLoadInfoForSegmentAnalytics(boolean isSwitched, boolean isTour, @Nullable String username);
    }

    interface Router extends BaseSplashContract.Router {
    }

    interface View extends BaseSplashContract.View {

        /**
         * The theme may be null and is passed together with a building id.
         */
        void setDefaultThemeWithBuilding(@Nullable ThemeEntity theme, int buildingId);

        void startLogoAnimation(@NotNull String previousScreenElement);

        void animateBottomLogo(long logoAnimationDuration, @NotNull Map<android.view.View, String> activityOptionSharedElements, @NotNull Bundle additionalAnimationDuration);

        void onStartLoaded(boolean isTour);
    }
}
