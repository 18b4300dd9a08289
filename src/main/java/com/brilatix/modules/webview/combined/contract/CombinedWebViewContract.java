package com.brilatix.modules.webview.combined.contract;

import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The combined web view: a plain page with a title (as the simple one) that also answers the
 * mini-app SDK calls (as the SDK one).
 */
public interface CombinedWebViewContract {

    interface Router extends BaseRouter {
        void openWebPage();
    }

    interface View extends BaseWebViewContract.View {
        void setTitle(@NotNull String title);
    }

    interface Presenter extends BaseWebViewContract.Presenter {
        void handleInit(@NotNull String appUuid);

        void handleGetUser();

        void handleGetJwt();

        void handleGetPaymentMethods();

        void handleGetBuildings();

        void handleGetHostInfo();

        void handleGetCurrentBuilding();

        void handleSetStorage(@Nullable String key, @Nullable String value);

        void handleGetStorage(@Nullable String key);

        void handleTokenizePaymentCard(long cardId, long buildingId);
    }
}
