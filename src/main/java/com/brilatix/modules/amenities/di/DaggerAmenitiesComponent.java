/*
 * Wires AmenitiesFragment's dependencies: factory().create null-checks both arguments and builds
 * the component, whose constructor links a provider chain from the fragment through
 * AmenitiesRouter_Factory to a cached router. inject then gives the fragment a new
 * AmenitiesPresenter built from that router and AppComponent's repositories and strings provider,
 * and fills the base fragment's listeners and providers from AppComponent. The cached router is
 * the only state kept between inject calls.
 */
package com.brilatix.modules.amenities.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter;
import com.brilatix.modules.amenities.router.AmenitiesRouter;
import com.brilatix.modules.amenities.router.AmenitiesRouter_Factory;
import com.brilatix.modules.amenities.view.AmenitiesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one AmenitiesFragment; create a new one per fragment so the router it holds is
 * bound to that fragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAmenitiesComponent implements AmenitiesComponent {
  // Supplies every service except the router; it is read on each inject call.
  public final AppComponent appComponent;

  // Always hands back the fragment given to the constructor.
  public Provider<AmenitiesFragment> fragmentProvider;

  // Unscoped: each get() builds a new router, and only bindRouterProvider keeps one.
  public Provider<AmenitiesRouter> amenitiesRouterProvider;

  // The cached router typed as the contract's Router, which is what the presenter takes.
  public Provider<AmenitiesContract.Router> bindRouterProvider;

  public DaggerAmenitiesComponent(AppComponent appComponentParam,
      AmenitiesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  // Entry point for building a component; the returned Factory is stateless.
  public static AmenitiesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AmenitiesFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.amenitiesRouterProvider = AmenitiesRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every inject on this component shares one
    // AmenitiesRouter instead of building a new one.
    this.bindRouterProvider = DoubleCheck.provider((Provider) amenitiesRouterProvider);
  }

  @Override
  public void inject(AmenitiesFragment fragment) {
    injectAmenitiesFragment(fragment);
  }

  private AmenitiesFragment injectAmenitiesFragment(AmenitiesFragment instance) {
    // A new presenter is built on each inject while the router comes from the cache, so two inject
    // calls give two presenters sharing one router. checkNotNullFromComponent throws if
    // AppComponent hands back null for any of these.
    BaseFragment_MembersInjector.injectPresenter(instance, new AmenitiesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.amenitiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The remaining calls set the base fragment's fields from AppComponent in turn; a null from
    // any provision method throws at that call.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements AmenitiesComponent.Factory {
    @Override
    public AmenitiesComponent create(AppComponent appComponent, AmenitiesFragment fragment) {
      // Null arguments fail here, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerAmenitiesComponent(appComponent, fragment);
    }
  }
}
