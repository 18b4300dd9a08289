/*
 * Builds the notifications API service by pulling a context and three request interceptors from
 * their providers and passing them to the module's companion method. Callers either hold an
 * instance and call get(), which resolves all four providers on each call, or call the static
 * provideApiService directly with values they already have. Both paths end in the same companion
 * call and the same null check.
 */
package com.brilatix.app.data.notifications.di;

import android.content.Context;

import com.brilatix.app.data.notifications.services.NotificationsApiService;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_Companion_ProvideApiServiceFactory implements Factory<NotificationsApiService> {
  public final Provider<Context> contextProvider;

  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  /**
   * Stores the providers without resolving them, so nothing is built until get() runs.
   */
  public NotificationModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public NotificationsApiService get() {
    // Providers are resolved in argument order: context, base URL interceptor, universal header
    // interceptor, then language parameter interceptor.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  public static NotificationModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider,
      Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new NotificationModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  public static NotificationsApiService provideApiService(Context context,
      BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor,
      LanguageParameterInterceptor languageParameterInterceptor) {
    // checkNotNullFromProvides throws if the companion method returns null, so a null service
    // fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideApiService(context, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
