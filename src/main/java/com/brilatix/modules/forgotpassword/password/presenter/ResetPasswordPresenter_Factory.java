/*
 * Builds ResetPasswordPresenter instances from four providers: a Context, a reset-password router,
 * a forgot-password repository and a localized strings provider. The static create method stores
 * the providers in a new factory. Each get call then pulls one value from every provider, in
 * constructor order, and passes them to newInstance, which is the only place here that calls the
 * presenter constructor.
 */
package com.brilatix.modules.forgotpassword.password.presenter;

import android.content.Context;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.services.ForgotPasswordRepository;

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
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  // Providers are held rather than their values, so each get asks them again; whether that yields
  // new or shared objects depends on how each provider was built.
  public final Provider<Context> contextProvider;

  public final Provider<ResetPasswordContract.Router> routerProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public ResetPasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // A new presenter is made on every call. Arguments are fetched left to right, so a provider
    // that throws stops the build before any later provider is asked.
    return newInstance(contextProvider.get(), routerProvider.get(), forgotPasswordRepositoryProvider.get(), localizationProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ResetPasswordPresenter_Factory(contextProvider, routerProvider, forgotPasswordRepositoryProvider, localizationProvider);
  }

  // Usable without a factory when the four values are already at hand; no provider is involved.
  public static ResetPasswordPresenter newInstance(Context context,
      ResetPasswordContract.Router router, ForgotPasswordRepository forgotPasswordRepository,
      LocalizedStringsProvider localization) {
    return new ResetPasswordPresenter(context, router, forgotPasswordRepository, localization);
  }
}
