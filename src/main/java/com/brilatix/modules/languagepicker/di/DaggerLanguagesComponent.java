/*
 * Builds the object graph for one LanguagesFragment and injects it. The factory checks that the
 * app component and the fragment are non-null, and the constructor then wires a provider chain in
 * initialize. That chain runs from the fragment, wrapped as a fixed instance, to a router built
 * from it, cached so it is made once per component. inject then creates a fresh
 * LanguagesPresenter, with the cached router and three app-level services, and fills the
 * base-fragment fields from the app component.
 */
package com.brilatix.modules.languagepicker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.languagepicker.contract.LanguagesContract;
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter;
import com.brilatix.modules.languagepicker.router.LanguagesRouter;
import com.brilatix.modules.languagepicker.router.LanguagesRouter_Factory;
import com.brilatix.modules.languagepicker.view.LanguagesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLanguagesComponent implements LanguagesComponent {
  /**
   * Source of every app-wide dependency; inject reads it on each call rather than caching its
   * values.
   */
  public final AppComponent appComponent;

  public Provider<LanguagesFragment> fragmentProvider;

  public Provider<LanguagesRouter> languagesRouterProvider;

  public Provider<LanguagesContract.Router> bindRouterProvider;

  public DaggerLanguagesComponent(AppComponent appComponentParam, LanguagesFragment fragment) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragment);

  }

  public static LanguagesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The raw Provider cast lets the router provider be stored as the contract's Router type, and
   * the unchecked warning it raises is suppressed. The steps must stay in this order: the router
   * factory reads fragmentProvider, so that field has to be set first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LanguagesFragment fragment) {
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.languagesRouterProvider = LanguagesRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) languagesRouterProvider);
  }

  @Override
  public void inject(LanguagesFragment fragment) {
    injectLanguagesFragment(fragment);
  }

  /**
   * A new presenter is built on every call, while the router inside it is the component's single
   * cached instance. checkNotNullFromComponent throws if the app component returns null for any
   * dependency. sharedPreferences() is asked for twice, once for the presenter and once for the
   * base field, so whether they match is up to the app component.
   */
  private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new LanguagesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizationRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements LanguagesComponent.Factory {
    @Override
    public LanguagesComponent create(AppComponent appComponent, LanguagesFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerLanguagesComponent(appComponent, fragment);
    }
  }
}
