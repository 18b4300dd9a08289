/*
 * Dagger members injector for the farm picker dialog: injectMembers pulls a presenter and a fonts
 * provider from its providers and assigns them to the fragment's lateinit fields. The static
 * inject methods each set a single field and can be called without an injector instance.
 */
package com.brilatix.modules.farms.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter and fontsProvider fields of a FarmsDialogFragment that already exists.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FarmsDialogFragment_MembersInjector implements MembersInjector<FarmsDialogFragment> {
  private final Provider<FarmsDialogPresenter> presenterProvider;

  private final Provider<FontsProvider> fontsProvider;

  public FarmsDialogFragment_MembersInjector(Provider<FarmsDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<FarmsDialogFragment> create(
      Provider<FarmsDialogPresenter> presenterProvider, Provider<FontsProvider> fontsProvider) {
    return new FarmsDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  // Each call asks the providers again, so whether instances repeat depends on how those providers
  // are scoped.
  @Override
  public void injectMembers(FarmsDialogFragment instance) {
    // The presenter is set first, then the fonts provider; each step is only an assignment, so the
    // order has no other effect.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  // The annotation names the Kotlin field this method writes.
  @InjectedFieldSignature("com.brilatix.modules.farms.view.FarmsDialogFragment.presenter")
  public static void injectPresenter(FarmsDialogFragment instance, FarmsDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.farms.view.FarmsDialogFragment.fontsProvider")
  public static void injectFontsProvider(FarmsDialogFragment instance, FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
