/*
 * Builds the object graph for one MainFragment and injects it. Factory.create checks both
 * arguments for null, and the constructor then runs initialize. That wraps the fragment as a
 * fixed-instance provider, feeds it to the router factory and caches the router, so it is made
 * once per component. Each inject call builds a new MainPresenter from the app context, that
 * cached router and ten app-level services, then fills the remaining base-fragment fields from the
 * app component.
 */
package com.brilatix.modules.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.modules.main.presenter.MainPresenter;
import com.brilatix.modules.main.router.MainRouter;
import com.brilatix.modules.main.router.MainRouter_Factory;
import com.brilatix.modules.main.view.MainFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMainComponent implements MainComponent {
  /**
   * Every service the presenter and base fields receive is read from here on each inject call.
   */
  public final AppComponent appComponent;

  public Provider<MainFragment> fragmentProvider;

  public Provider<MainRouter> mainRouterProvider;

  public Provider<MainContract.Router> bindRouterProvider;

  public DaggerMainComponent(AppComponent appComponentParam, MainFragment fragment) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragment);

  }

  public static MainComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The raw cast stores the concrete router provider under the contract's Router type.
   * fragmentProvider must be set before MainRouter_Factory.create reads it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MainFragment fragment) {
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.mainRouterProvider = MainRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) mainRouterProvider);
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  /**
   * The presenter takes twelve arguments, whose order must match the MainPresenter constructor:
   * context, router, preferences, then the repositories and providers as listed. A null from any
   * app component accessor throws before the presenter is assigned. Because each call constructs a
   * new presenter, injecting the same fragment twice replaces the first presenter while both keep
   * the same router.
   */
  private MainFragment injectMainFragment(MainFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new MainPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements MainComponent.Factory {
    @Override
    public MainComponent create(AppComponent appComponent, MainFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerMainComponent(appComponent, fragment);
    }
  }
}
