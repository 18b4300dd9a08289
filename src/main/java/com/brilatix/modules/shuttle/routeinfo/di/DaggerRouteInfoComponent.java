/*
 * Builds the route-info screen's dependencies from an app-wide AppComponent and one
 * RouteInfoFragment. The nested Factory null-checks its two arguments and calls the constructor,
 * which keeps the AppComponent and links the fragment into a router provider wrapped in a cache.
 * Calling inject then gives the fragment a new RouteInfoPresenter, built from that router plus the
 * shuttle repository and localized strings, and seven more services from AppComponent.
 */
package com.brilatix.modules.shuttle.routeinfo.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract;
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter;
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter;
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter_Factory;
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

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
public final class DaggerRouteInfoComponent implements RouteInfoComponent {
  public final AppComponent appComponent;

  public Provider<RouteInfoFragment> fragmentProvider;

  public Provider<RouteInfoRouter> routeInfoRouterProvider;

  // Wraps routeInfoRouterProvider so only one RouteInfoRouter is created per component, on first
  // get, and reused afterwards.
  public Provider<RouteInfoContract.Router> bindRouterProvider;

  public DaggerRouteInfoComponent(AppComponent appComponentParam,
      RouteInfoFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // initialize has to run here because bindRouterProvider is null until it does and
    // injectRouteInfoFragment dereferences it.
    initialize(appComponentParam, fragmentParam);
  }

  public static RouteInfoComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RouteInfoFragment fragmentParam) {
    // The router factory takes the fragment provider, so the fragment wrapper must exist first and
    // the cache is layered last.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.routeInfoRouterProvider = RouteInfoRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) routeInfoRouterProvider);
  }

  @Override
  public void inject(RouteInfoFragment injectFragment) {
    injectRouteInfoFragment(injectFragment);
  }

  private RouteInfoFragment injectRouteInfoFragment(RouteInfoFragment instance) {
    // Constructor arguments are evaluated before injectPresenter runs, so a null repository or
    // strings provider from AppComponent throws before any member of the fragment is set; each
    // call gets a fresh presenter but the shared cached router.
    BaseFragment_MembersInjector.injectPresenter(instance, new RouteInfoPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // From here each service is null-checked as it is read; a null from a later method still
    // leaves the presenter and earlier members already injected.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements RouteInfoComponent.Factory {
    @Override
    public RouteInfoComponent create(AppComponent appComponent, RouteInfoFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerRouteInfoComponent(appComponent, fragment);
    }
  }
}
