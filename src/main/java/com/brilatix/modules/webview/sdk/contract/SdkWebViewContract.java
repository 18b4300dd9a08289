/*
 * Groups the router, view and presenter interfaces for the SDK web screen. The view adds nothing
 * to the base web view view. The presenter adds one handler per request the screen can receive on
 * top of the base web view presenter, covering initialisation, user and building data, storage,
 * and card tokenisation.
 */
package com.brilatix.modules.webview.sdk.contract;

import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkWebViewContract {

    interface Router extends BaseRouter {
        void openWebPage();
    }

    interface View extends BaseWebViewContract.View {
    }

    interface Presenter extends BaseWebViewContract.Presenter {
        void handleInit(@NotNull String params);

        void handleGetUser();

        void handleGetJwt();

        void handleGetPaymentMethods();

        void handleGetBuildings();

        void handleGetHostInfo();

        void handleGetCurrentBuilding();

        /**
         * Both the key and the value may be null, so implementations must decide how a missing key
         * or value is stored.
         */
        void handleSetStorage(@Nullable String param, @Nullable String value);

        void handleGetStorage(@Nullable String param);

        /**
         * Tokenisation takes the building and the payment method as numeric ids, not as objects.
         */
        void handleTokenizePaymentCard(long buildingId, long paymentMethodId);
    }
}
