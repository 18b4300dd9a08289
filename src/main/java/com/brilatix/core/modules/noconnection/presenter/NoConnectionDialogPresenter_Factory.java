/*
 * Builds NoConnectionDialogPresenter instances for Dagger from one held Provider of
 * LocalizedStringsProvider. create wraps that provider into a factory, and get routes through
 * newInstance, which also serves callers that already hold a strings provider.
 */
package com.brilatix.core.modules.noconnection.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoConnectionDialogPresenter_Factory implements Factory<NoConnectionDialogPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public NoConnectionDialogPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public NoConnectionDialogPresenter get() {
    // The provider is queried on every call and nothing is cached here, so two get calls yield two
    // distinct presenters.
    return newInstance(localizationProvider.get());
  }

  public static NoConnectionDialogPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new NoConnectionDialogPresenter_Factory(localizationProvider);
  }

  public static NoConnectionDialogPresenter newInstance(LocalizedStringsProvider localizationProvider) {
    return new NoConnectionDialogPresenter(localizationProvider);
  }
}
