/*
 * Declares the callbacks a web-app interface forwards to the host: going back, init with
 * parameters, data queries, key–value storage, and card tokenisation by building id and payment
 * id.
 */
package com.brilatix.modules.webview.sdk.webinterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkWebAppInterfaceCallback {
    void back();

    void init(@NotNull String params);

    void getUser();

    void getJwt();

    void getPaymentMethods();

    void getBuildings();

    void getBuilding();

    void setStorage(@Nullable String param, @Nullable String value);

    void getStorage(@Nullable String param);

    void tokenizeCard(long buildingId, long paymentId);
}
