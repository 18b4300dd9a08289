/*
 * Builds the routes screen's dependencies from an app-wide AppComponent and one RoutesFragment.
 * Factory rejects null arguments and constructs the component, whose constructor keeps the
 * AppComponent and chains the fragment into a router provider wrapped in a single-instance cache.
 * Calling inject sets the fragment's base-class members: a new RoutesPresenter combining the
 * cached router with the shuttle repository and localized strings, followed by seven app-wide
 * services.
 */
package com.brilatix.modules.shuttle.routes.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter_Factory;
import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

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
public final class DaggerRoutesComponent implements RoutesComponent {
  public final AppComponent appComponent;

  public Provider<RoutesFragment> fragmentProvider;

  public Provider<RoutesRouter> routesRouterProvider;

  // Caches the RoutesRouter from routesRouterProvider so every presenter injected through this
  // component receives the same router instance.
  public Provider<RoutesContract.Router> bindRouterProvider;

  public DaggerRoutesComponent(AppComponent appComponentParam, RoutesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // Sets the providers inject depends on; bindRouterProvider is null before this call returns.
    initialize(appComponentParam, fragmentParam);
  }

  public static RoutesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RoutesFragment fragmentParam) {
    // Order is fixed by dependency: the router factory needs the fragment provider, and the cache
    // wraps the router factory.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.routesRouterProvider = RoutesRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) routesRouterProvider);
  }

  @Override
  public void inject(RoutesFragment injectFragment) {
    injectRoutesFragment(injectFragment);
  }

  private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
    // Arguments are evaluated first, so if AppComponent returns null for the repository or strings
    // provider the exception comes before the presenter is injected; repeated inject calls create
    // separate presenters over one router.
    BaseFragment_MembersInjector.injectPresenter(instance, new RoutesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // Every later service is checked as it is fetched, and a null aborts injection with the
    // preceding members already assigned.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements RoutesComponent.Factory {
    @Override
    public RoutesComponent create(AppComponent appComponent, RoutesFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerRoutesComponent(appComponent, fragment);
    }
  }
}
