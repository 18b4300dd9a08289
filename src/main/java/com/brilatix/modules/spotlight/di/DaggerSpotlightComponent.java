/*
 * Builds the spotlight tab's object graph. The factory null-checks both arguments, and the
 * constructor wires the fragment, router and scoped binding providers through initialize. inject()
 * then fills a fragment's base fields with a new presenter and services taken from AppComponent.
 * Each service is checked as it is fetched, so a null from AppComponent fails at injection time
 * and not later inside the fragment.
 */
package com.brilatix.modules.spotlight.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.spotlight.contract.SpotlightContract;
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter;
import com.brilatix.modules.spotlight.router.SpotlightRouter;
import com.brilatix.modules.spotlight.router.SpotlightRouter_Factory;
import com.brilatix.modules.spotlight.view.SpotlightFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One component per SpotlightFragment. All services come from AppComponent, and only the router
 * is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSpotlightComponent implements SpotlightComponent {
  public final AppComponent appComponent;

  public Provider<SpotlightFragment> fragmentProvider;

  public Provider<SpotlightRouter> spotlightRouterProvider;

  public Provider<SpotlightContract.Router> bindRouterProvider;

  public DaggerSpotlightComponent(AppComponent appComponentParam, SpotlightFragment fragment) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragment);
  }

  public static SpotlightComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam, final SpotlightFragment fragment) {
    // Wraps the fragment given to create() so the router factory can read it. It returns that same
    // instance on every get().
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.spotlightRouterProvider = SpotlightRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every presenter this component builds shares one
    // SpotlightRouter. The raw cast lets the concrete provider serve the interface type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) spotlightRouterProvider);
  }

  @Override
  public void inject(SpotlightFragment fragment) {
    injectSpotlightFragment(fragment);
  }

  private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
    // Each inject call builds a new presenter around the cached router and four AppComponent
    // services. checkNotNullFromComponent throws if any of those services is null.
    BaseFragment_MembersInjector.injectPresenter(instance, new SpotlightPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements SpotlightComponent.Factory {
    @Override
    public SpotlightComponent create(AppComponent appComponent, SpotlightFragment fragment) {
      // A null AppComponent or fragment fails here, before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSpotlightComponent(appComponent, fragment);
    }
  }
}
