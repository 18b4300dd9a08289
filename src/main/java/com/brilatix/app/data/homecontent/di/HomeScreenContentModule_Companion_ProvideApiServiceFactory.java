/*
 * Supplies HomeScreenContentApiService to Dagger. It stores one provider per dependency, and get()
 * asks each provider for its value at call time, then hands the six values to the companion's
 * provideApiService. create() and the constructor only store the providers, so nothing is built
 * until get() runs. The static provideApiService is the one route to the module method, and it
 * rejects a null result.
 */
package com.brilatix.app.data.homecontent.di;

import android.content.Context;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new service from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeScreenContentModule_Companion_ProvideApiServiceFactory implements Factory<HomeScreenContentApiService> {
  // These hold providers rather than values, so each get() reads whatever the component supplies
  // at that moment, including scoped instances the component caches.
  private final Provider<Context> contextProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;
  private final Provider<ContentTypeAudienceHeaderInterceptor> contentTypeAudienceHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  // The parameter order matches the module method's parameters, and create() passes its arguments
  // on in that same order.
  public HomeScreenContentModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<ContentTypeAudienceHeaderInterceptor> contentTypeAudienceHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.contentTypeAudienceHeaderInterceptorProvider = contentTypeAudienceHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public HomeScreenContentApiService get() {
    // Arguments are read in declaration order: the context first, then the five interceptors in
    // the same order as the list built in the module.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), contentTypeAudienceHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  // Static shortcut for the constructor that adds no checks and no caching, so two calls give two
  // independent factories.
  public static HomeScreenContentModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<ContentTypeAudienceHeaderInterceptor> contentTypeAudienceHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new HomeScreenContentModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, contentTypeAudienceHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  // Calls the module's companion directly and passes the result through
  // Preconditions.checkNotNullFromProvides. That check throws NullPointerException rather than
  // handing null to an injection site.
  public static HomeScreenContentApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, ContentTypeAudienceHeaderInterceptor contentTypeAudienceHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, contentTypeAudienceHeaderInterceptor, languageParameterInterceptor));
  }
}
