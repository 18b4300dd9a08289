/*
 * Builds the paths screen's dependencies from an app-wide AppComponent and one PathsFragment.
 * Factory checks both arguments, and the constructor then wires a chain of providers: fragment,
 * then router, then a cache of that router. Calling inject fills the fragment's base-class members
 * with a new PathsPresenter over the cached router plus seven services read from AppComponent.
 */
package com.brilatix.modules.shuttle.paths.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.paths.contract.PathsContract;
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter_Factory;
import com.brilatix.modules.shuttle.paths.view.PathsFragment;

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
public final class DaggerPathsComponent implements PathsComponent {
  public final AppComponent appComponent;

  public Provider<PathsFragment> fragmentProvider;

  public Provider<PathsRouter> pathsRouterProvider;

  // Caching wrapper around pathsRouterProvider: the first get builds a PathsRouter and later gets
  // return that same instance for the life of this component.
  public Provider<PathsContract.Router> bindRouterProvider;

  public DaggerPathsComponent(AppComponent appComponentParam, PathsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // Must finish before inject, because injectPathsFragment reads bindRouterProvider, which stays
    // null until initialize assigns it.
    initialize(appComponentParam, fragmentParam);
  }

  public static PathsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PathsFragment fragmentParam) {
    // Each provider is built from the one above it, so this order is required; the router is made
    // from the fragment given at creation, not the one later passed to inject.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.pathsRouterProvider = PathsRouter_Factory.create(fragmentProvider);
    // The raw cast lets the PathsRouter provider serve as a PathsContract.Router provider.
    this.bindRouterProvider = DoubleCheck.provider((Provider) pathsRouterProvider);
  }

  @Override
  public void inject(PathsFragment injectFragment) {
    injectPathsFragment(injectFragment);
  }

  private PathsFragment injectPathsFragment(PathsFragment instance) {
    // A new presenter is built on every inject call, while the router is cached, so injecting
    // twice yields two presenters sharing one router.
    BaseFragment_MembersInjector.injectPresenter(instance, new PathsPresenter(bindRouterProvider.get()));
    // checkNotNullFromComponent throws a NullPointerException when the AppComponent method returns
    // null, so a missing service fails here with earlier members already set.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements PathsComponent.Factory {
    @Override
    public PathsComponent create(AppComponent appComponent, PathsFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPathsComponent(appComponent, fragment);
    }
  }
}
