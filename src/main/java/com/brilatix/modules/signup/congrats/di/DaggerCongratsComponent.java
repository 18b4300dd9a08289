/*
 * Wires the congrats fragment's dependencies from the app component and the fragment instance it
 * is created for. Factory null-checks both and calls the constructor, which sets up the provider
 * chain once in initialize. Each inject call then builds a new CongratsPresenter and sets it, with
 * the app-level listeners, colour, font and preference objects, on the fragment through
 * BaseFragment_MembersInjector. The router is built from the fragment and shared preferences and
 * cached per component, so repeated inject calls share one router.
 */
package com.brilatix.modules.signup.congrats.di;

import android.content.SharedPreferences;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter;
import com.brilatix.modules.signup.congrats.router.CongratsRouter_Factory;
import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCongratsComponent implements CongratsComponent {
  // Kept so inject can read app-wide objects from it on every call; each result goes through
  // checkNotNullFromComponent, which throws if a getter returns null.
  public final AppComponent appComponent;

  public Provider<CongratsFragment> fragmentProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<CongratsRouter> congratsRouterProvider;

  public Provider<CongratsContract.Router> bindRouterProvider;

  public DaggerCongratsComponent(AppComponent appComponentParam, CongratsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static CongratsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CongratsFragment fragmentParam) {
    // Only the fragment given at creation feeds the router; the instance passed to inject is just
    // the injection target.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Looks up shared preferences from the app component each time the provider is asked, not once
    // here.
    this.sharedPreferencesProvider = new com_brilatix_app_di_AppComponent_sharedPreferences(appComponentParam);
    this.congratsRouterProvider = CongratsRouter_Factory.create(fragmentProvider, sharedPreferencesProvider);
    // DoubleCheck memoizes: the first get builds one CongratsRouter and later gets return that
    // same object. The raw cast lets the concrete router provider serve the contract's Router
    // type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) congratsRouterProvider);
  }

  @Override
  public void inject(CongratsFragment fragment) {
    injectCongratsFragment(fragment);
  }

  private CongratsFragment injectCongratsFragment(CongratsFragment instance) {
    // A fresh presenter is made on every inject, but it receives the cached router; argument order
    // is router, localized strings, shared preferences, token provider.
    BaseFragment_MembersInjector.injectPresenter(instance, new CongratsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  // Adapts the app component's sharedPreferences getter to a Provider so it can be handed to
  // CongratsRouter_Factory before any value is needed.
  public static final class com_brilatix_app_di_AppComponent_sharedPreferences implements Provider<SharedPreferences> {
    public final AppComponent appComponent;

    public com_brilatix_app_di_AppComponent_sharedPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
    }
  }

  public static final class Factory implements CongratsComponent.Factory {
    @Override
    public CongratsComponent create(AppComponent appComponent, CongratsFragment fragment) {
      // Fails fast with a NullPointerException before anything is wired, so the component never
      // holds a null app component or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCongratsComponent(appComponent, fragment);
    }
  }
}
