/*
 * Abstracts the proxy SDK behind RxJava Singles that each emit one ProxySDKResponse. Card data
 * reaches callers through the Function1 callbacks passed to cards and checkUserCredentials rather
 * than through the Single's value, and startup also takes a ProxySdkResponseListener.
 */
package com.brilatix.mobileaccess.modules.proxy;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProxySdkInterface {
    @NotNull
    Single<ProxySDKResponse> startup(@NotNull ProxySdkResponseListener listener);

    @NotNull
    Single<ProxySDKResponse> cards(@NotNull final Function1<? super List<ProxyCardEntity>, Unit> processCardResult);

    @NotNull
    Single<ProxySDKResponse> sendLogs(@NotNull FragmentActivity context,
                                                        @NotNull String proxyDeveloperEmail,
                                                        @NotNull String proxyDeveloperUserPass);

    /**
     * The launcher is the only nullable argument in the interface; every other argument must be
     * non-null.
     */
    @NotNull
    Single<ProxySDKResponse> login(@NotNull String username,
                                                     @NotNull String password,
                                                     @NotNull FragmentActivity context,
                                                     @Nullable ActivityResultLauncher<Intent> intentLauncher);

    /**
     * The only operation here that returns nothing: it consumes an ActivityResult instead of
     * producing a Single.
     */
    void handleActivityResult(@NotNull ActivityResult result);

    @NotNull
    Single<ProxySDKResponse> checkUserCredentials(@NotNull Function1<? super List<ProxyCardEntity>, Unit> processUserCredentials);

    @NotNull
    Single<ProxySDKResponse> logout();
}
