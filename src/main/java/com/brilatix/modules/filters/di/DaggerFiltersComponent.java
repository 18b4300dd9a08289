/*
 * Wires one FiltersFragment. The factory checks the AppComponent and the fragment, then builds the
 * component, whose constructor runs initialize so the providers are linked before any inject.
 * initialize ties the fragment to one cached FiltersRouter. inject gives the fragment a new
 * FiltersPresenter on that router, plus the base fragment's services, all read from AppComponent.
 */
package com.brilatix.modules.filters.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.filters.contract.FiltersContract;
import com.brilatix.modules.filters.presenter.FiltersPresenter;
import com.brilatix.modules.filters.router.FiltersRouter;
import com.brilatix.modules.filters.router.FiltersRouter_Factory;
import com.brilatix.modules.filters.view.FiltersFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one FiltersFragment; create a new one per fragment so the router it holds is
 * bound to that fragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFiltersComponent implements FiltersComponent {
  // Source of every repository, listener and provider the fragment receives; each is read again on
  // every inject, not stored here.
  public final AppComponent appComponent;

  // InstanceFactory returns the exact fragment passed to create(), and that fragment is what
  // FiltersRouter is constructed with.
  public Provider<FiltersFragment> fragmentProvider;

  // Unscoped: each get() builds a new router. Only bindRouterProvider, which wraps it, is read
  // elsewhere in this class.
  public Provider<FiltersRouter> filtersRouterProvider;

  // Typed as the contract's Router, which is the type FiltersPresenter is given.
  public Provider<FiltersContract.Router> bindRouterProvider;

  public DaggerFiltersComponent(AppComponent appComponentParam,
      FiltersFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static FiltersComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final FiltersFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.filtersRouterProvider = FiltersRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router, so every inject on this component shares one
    // FiltersRouter instead of building a new one.
    this.bindRouterProvider = DoubleCheck.provider((Provider) filtersRouterProvider);
  }

  @Override
  public void inject(FiltersFragment fragment) {
    injectFiltersFragment(fragment);
  }

  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    // The presenter comes first: each inject builds a new FiltersPresenter with the shared router
    // and three AppComponent services. checkNotNullFromComponent throws a NullPointerException if
    // AppComponent returns null for any of them.
    BaseFragment_MembersInjector.injectPresenter(instance, new FiltersPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The remaining members are the services every base fragment gets, each taken from
    // AppComponent with the same null check.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements FiltersComponent.Factory {
    @Override
    public FiltersComponent create(AppComponent appComponent, FiltersFragment fragment) {
      // Null arguments fail here with a NullPointerException, before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerFiltersComponent(appComponent, fragment);
    }
  }
}
