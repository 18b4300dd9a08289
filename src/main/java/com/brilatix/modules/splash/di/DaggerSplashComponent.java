/*
 * Builds the dependency graph for SplashFragment. The nested Factory null-checks an AppComponent
 * and the fragment, then the constructor wraps the fragment in a provider and feeds it to a
 * memoized SplashRouter provider. inject() builds a new SplashPresenter from that router and
 * nineteen AppComponent services. It then sets the fragment's base-class listeners, preferences
 * and style providers. The router lives as long as this component, while presenter arguments are
 * fetched again from AppComponent on each inject.
 */
package com.brilatix.modules.splash.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.splash.contract.SplashContract;
import com.brilatix.modules.splash.presenter.SplashPresenter;
import com.brilatix.modules.splash.router.SplashRouter;
import com.brilatix.modules.splash.router.SplashRouter_Factory;
import com.brilatix.modules.splash.view.SplashFragment;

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
public final class DaggerSplashComponent implements SplashComponent {
  // Queried on every inject call; none of its results are held by this class.
  private final AppComponent appComponent;

  private Provider<SplashFragment> fragmentProvider;

  // Unscoped provider that would build a new SplashRouter per get().
  private Provider<SplashRouter> splashRouterProvider;

  // Cached form of splashRouterProvider, guaranteeing one router per component however often
  // inject runs.
  private Provider<SplashContract.Router> bindRouterProvider;

  private DaggerSplashComponent(AppComponent appComponentParam, SplashFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static SplashComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final SplashFragment fragmentParam) {
    // Lets SplashRouter_Factory receive the existing fragment as a dependency;
    // InstanceFactory.create throws on a null instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.splashRouterProvider = SplashRouter_Factory.create(fragmentProvider);
    // DoubleCheck remembers the first router it builds; the raw cast retypes
    // Provider<SplashRouter> as Provider<SplashContract.Router>.
    this.bindRouterProvider = DoubleCheck.provider((Provider) splashRouterProvider);

  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    // The presenter gets twenty arguments: the router first, then nineteen AppComponent services.
    // Each service is wrapped in checkNotNullFromComponent, so if any one returns null a
    // NullPointerException stops injection before the presenter is assigned.
    BaseFragment_MembersInjector.injectPresenter(instance, new SplashPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.promotedArticleRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rKStorageRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whitelabelBaseUrlRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizationRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // sharedPreferences() and fontsProvider() are requested from AppComponent a second time here,
    // apart from the presenter arguments. Whether both requests give the same object depends on
    // how AppComponent supplies them.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SplashComponent.Factory {
    @Override
    public SplashComponent create(AppComponent appComponent, SplashFragment fragment) {
      // Both inputs are verified before construction, so initialize never runs with a null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSplashComponent(appComponent, fragment);
    }
  }
}
