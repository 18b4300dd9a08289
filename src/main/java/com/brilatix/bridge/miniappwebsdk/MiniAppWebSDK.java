package com.brilatix.bridge.miniappwebsdk;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What a web mini app can ask the host through the JavaScript bridge. Every answer is the JSON
 * text handed to the page.
 */
public interface MiniAppWebSDK {
    @NotNull Single<String> init(@NotNull String appUuid);

    @NotNull String getJWTToken();

    @NotNull Single<String> getUser();

    @NotNull Single<String> getBuildings();

    @NotNull Single<String> getCurrentBuilding();

    @NotNull Single<String> getHostInfo();

    @NotNull Single<String> getPaymentMethods();

    @NotNull Single<String> getStorageObject(@Nullable String key);

    @NotNull Completable setStorageObject(@Nullable String key, @Nullable String value);

    @NotNull Single<String> tokenizePaymentCard(long buildingId, long cardId);
}
