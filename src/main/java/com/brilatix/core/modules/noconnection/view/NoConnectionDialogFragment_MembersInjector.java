/*
 * Fills the presenter and fontsProvider fields of an existing NoConnectionDialogFragment for
 * Dagger. The injector holds one Provider for each field; injectMembers pulls a value from each
 * and passes it to a static setter that writes the field directly, so both fields must be visible
 * from this package. The static setters also let callers assign one field alone.
 */
package com.brilatix.core.modules.noconnection.view;

import com.brilatix.core.modules.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoConnectionDialogFragment_MembersInjector implements MembersInjector<NoConnectionDialogFragment> {
  public final Provider<NoConnectionDialogPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public NoConnectionDialogFragment_MembersInjector(
      Provider<NoConnectionDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<NoConnectionDialogFragment> create(
      Provider<NoConnectionDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    return new NoConnectionDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  @Override
  public void injectMembers(NoConnectionDialogFragment instance) {
    // The presenter is fetched and assigned before the fonts provider; if the fonts provider
    // throws, the presenter field stays assigned.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment.presenter")
  public static void injectPresenter(NoConnectionDialogFragment instance,
      NoConnectionDialogPresenter presenter) {
    // This is a plain assignment, so calling it again replaces any earlier value without checks.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment.fontsProvider")
  public static void injectFontsProvider(NoConnectionDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
