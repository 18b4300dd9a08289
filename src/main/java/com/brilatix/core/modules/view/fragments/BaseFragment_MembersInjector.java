/*
 * Fills the eight injected fields of a BaseFragment for Dagger: its presenter, three listeners,
 * the primary colour provider, SharedPreferences, fonts and colours. One final Provider per field
 * is fixed at construction; injectMembers draws one value from each and hands it to a static
 * per-field setter that writes the fragment field directly. The class is generic over the
 * fragment's presenter, view and binding types, but only the presenter provider depends on them,
 * since the other seven dependencies have fixed types.
 */
package com.brilatix.core.modules.view.fragments;

import android.content.SharedPreferences;

import androidx.viewbinding.ViewBinding;

import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The suppressed unchecked and rawtypes warnings cover the generic fragment type handled
 * throughout; ViewType and ViewBindingType appear only in the target type, never in a provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> implements MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> {
  // Yields values of the fragment's own presenter type, so for each concrete fragment a provider
  // matching PresenterType must be supplied.
  public final Provider<PresenterType> presenterProvider;

  public final Provider<ForceDarklyListener> darklyListenerProvider;

  public final Provider<AppboyListener> appboyListenerProvider;

  public final Provider<PendoListener> pendoListenerProvider;

  public final Provider<PrimaryColorProvider> primaryColorProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  // Stores the eight providers without calling them; no value is requested until injectMembers
  // runs, so construction never triggers dependency creation.
  public BaseFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.appboyListenerProvider = appboyListenerProvider;
    this.pendoListenerProvider = pendoListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  // Static generic entry point, so the type arguments are inferred at the call site; it only
  // forwards its arguments to the constructor in the same order.
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> create(
      Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    return new BaseFragment_MembersInjector<PresenterType, ViewType, ViewBindingType>(presenterProvider, darklyListenerProvider, appboyListenerProvider, pendoListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider);
  }

  // Each provider is asked exactly once per call, in field-declaration order, so every injection
  // gets whatever fresh or shared instances those providers hand out.
  @Override
  public void injectMembers(BaseFragment<PresenterType, ViewType, ViewBindingType> instance) {
    // The presenter is assigned first; if any later provider throws, the fields already written
    // stay set and the remaining ones keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectDarklyListener(instance, darklyListenerProvider.get());
    injectAppboyListener(instance, appboyListenerProvider.get());
    injectPendoListener(instance, pendoListenerProvider.get());
    injectPrimaryColorProvider(instance, primaryColorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  // The annotation records the exact target field; the setter writes it directly, so
  // BaseFragment.presenter must be reachable from this package and is overwritten on each call.
  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.presenter")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPresenter(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, PresenterType presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.darklyListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectDarklyListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, ForceDarklyListener darklyListener) {
    instance.darklyListener = darklyListener;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.appboyListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectAppboyListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      AppboyListener appboyListener) {
    // Like the other setters, this does a bare field write with no null check, so a null argument
    // is stored as is.
    instance.appboyListener = appboyListener;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.pendoListener")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPendoListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      PendoListener pendoListener) {
    instance.pendoListener = pendoListener;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.primaryColorProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPrimaryColorProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      PrimaryColorProvider primaryColorProvider) {
    instance.primaryColorProvider = primaryColorProvider;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.sharedPreferences")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectSharedPreferences(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      SharedPreferences sharedPreferences) {
    // Whatever SharedPreferences instance the provider hands over is stored unchanged; this
    // injector does not choose the preferences file.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.fontsProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectFontsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.core.modules.view.fragments.BaseFragment.colorsProvider")
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectColorsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ColorsProvider colorsProvider) {
    // This is the last field written by injectMembers; calling it alone updates only the colours
    // provider and leaves the other seven fields untouched.
    instance.colorsProvider = colorsProvider;
  }
}
