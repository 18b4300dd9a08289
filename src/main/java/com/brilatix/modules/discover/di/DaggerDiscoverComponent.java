/*
 * Supplies a DiscoverFragment with its presenter and base-fragment collaborators, drawing
 * repositories and UI providers from an AppComponent. Construction goes through Factory, which
 * null-checks its inputs. initialize chains the fragment instance into a router factory and caches
 * the router. inject can run many times. Each call makes a new DiscoverPresenter but hands it the
 * same router, while all other objects come fresh from the AppComponent accessors.
 */
package com.brilatix.modules.discover.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.modules.discover.presenter.DiscoverPresenter;
import com.brilatix.modules.discover.router.DiscoverRouter;
import com.brilatix.modules.discover.router.DiscoverRouter_Factory;
import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDiscoverComponent implements DiscoverComponent {
  // Source of the repositories and UI helpers, read during each injection instead of being cached
  // here.
  public final AppComponent appComponent;

  public Provider<DiscoverFragment> fragmentProvider;

  public Provider<DiscoverRouter> discoverRouterProvider;

  public Provider<DiscoverContract.Router> bindRouterProvider;

  public DaggerDiscoverComponent(AppComponent appComponentParam,
      DiscoverFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static DiscoverComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final DiscoverFragment fragmentParam) {
    // Turns the fragment given at construction into a provider that always returns that same
    // fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.discoverRouterProvider = DiscoverRouter_Factory.create(fragmentProvider);
    // The memoized provider creates a DiscoverRouter on first use and returns it afterwards.
    // Because it wraps discoverRouterProvider, that field must already be set when this line runs.
    this.bindRouterProvider = DoubleCheck.provider((Provider) discoverRouterProvider);
  }

  @Override
  public void inject(DiscoverFragment fragment) {
    injectDiscoverFragment(fragment);
  }

  private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    // Arguments follow the DiscoverPresenter constructor order: router, home screen content,
    // public buildings, track repository, localized strings. Each AppComponent value passes
    // through checkNotNullFromComponent, which throws a NullPointerException on null and stops the
    // injection before the presenter is set.
    BaseFragment_MembersInjector.injectPresenter(instance, new DiscoverPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // Fields inherited from the base fragment are filled after the presenter. A null from any
    // accessor aborts at that point, leaving the fields before it already assigned.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements DiscoverComponent.Factory {
    @Override
    public DiscoverComponent create(AppComponent appComponent, DiscoverFragment fragment) {
      // Failing fast here keeps a null from reaching initialize, where it would only surface later
      // through the providers.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerDiscoverComponent(appComponent, fragment);
    }
  }
}
