/*
 * Builds SdkWebViewPresenter instances from three providers. On every call, get() pulls the
 * context, shared preferences and mini-app web SDK from the providers and passes them to
 * newInstance, so each get() returns a new presenter. create wraps ready providers in a factory,
 * and newInstance takes resolved values directly.
 */
package com.brilatix.modules.webview.sdk.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkWebViewPresenter_Factory implements Factory<SdkWebViewPresenter> {
  // The providers are read on each get(), and the factory keeps no resolved values between calls.
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<MiniAppWebSDK> miniAppWebSDKProvider;

  public SdkWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MiniAppWebSDK> miniAppWebSDKProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.miniAppWebSDKProvider = miniAppWebSDKProvider;
  }

  @Override
  public SdkWebViewPresenter get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), miniAppWebSDKProvider.get());
  }

  public static SdkWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MiniAppWebSDK> miniAppWebSDKProvider) {
    return new SdkWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider, miniAppWebSDKProvider);
  }

  // Calls the constructor directly without any provider lookup. The argument order must match the
  // presenter constructor.
  public static SdkWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, MiniAppWebSDK miniAppWebSDK) {
    return new SdkWebViewPresenter(context, sharedPreferences, miniAppWebSDK);
  }
}
