/*
 * Supplies a HomeFragment's injected fields from nine providers held for the injector's lifetime.
 * The constructor and the static create method only store the providers. Nothing is resolved until
 * injectMembers runs; it then calls get() on each provider once for that fragment. Eight values go
 * into fields that BaseFragment_MembersInjector writes, and the ninth goes into the Home-only
 * icons field through injectGecinaIconsProvider. Whether two injected fragments share an instance
 * depends on how each provider was built, not on this class.
 */
package com.brilatix.modules.home.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.modules.home.presenter.HomePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Provides the presenter that injectMembers hands to the base fragment's presenter field; it is
   * typed as HomePresenter here.
   */
  public final Provider<HomePresenter> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<AppboyListener> appboyListenerProvider;

  public final Provider<PendoListener> pendoListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public final Provider<GecinaIconsProvider> gecinaIconsProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.appboyListenerProvider = appboyListenerProvider;
    this.pendoListenerProvider = pendoListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.gecinaIconsProvider = gecinaIconsProvider;
  }

  /**
   * Static twin of the constructor that returns the interface type. The argument order must match
   * the constructor exactly, because several parameters share nothing but their position.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, darklyListenerProvider, appboyListenerProvider, pendoListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, gecinaIconsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectAppboyListener(instance, appboyListenerProvider.get());
    BaseFragment_MembersInjector.injectPendoListener(instance, pendoListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    injectGecinaIconsProvider(instance, gecinaIconsProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so the annotation and the
   * field name must change together.
   */
  @InjectedFieldSignature("com.brilatix.modules.home.view.HomeFragment.gecinaIconsProvider")
  public static void injectGecinaIconsProvider(HomeFragment instance,
      GecinaIconsProvider gecinaIconsProvider) {
    instance.gecinaIconsProvider = gecinaIconsProvider;
  }
}
