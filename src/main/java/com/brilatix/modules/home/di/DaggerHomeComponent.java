/*
 * Wires the home fragment. The nested Factory null-checks an app component and a fragment, then
 * the constructor keeps the app component and runs initialize, which builds a memoized router
 * around the fragment. Each inject call builds a new home presenter from that router plus a long
 * list of app-wide repositories and providers. It then sets the fragment's base-class fields and
 * one fragment-specific icons provider. Every app-component lookup is null-checked at inject time,
 * so a missing binding surfaces as a NullPointerException during injection.
 */
package com.brilatix.modules.home.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.modules.home.presenter.HomePresenter;
import com.brilatix.modules.home.router.HomeRouter;
import com.brilatix.modules.home.router.HomeRouter_Factory;
import com.brilatix.modules.home.view.HomeFragment;
import com.brilatix.modules.home.view.HomeFragment_MembersInjector;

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
public final class DaggerHomeComponent implements HomeComponent {
  // Queried anew on every inject call; this component keeps none of the objects it fetches from
  // it.
  public final AppComponent appComponent;

  public Provider<HomeFragment> fragmentProvider;

  public Provider<HomeRouter> homeRouterProvider;

  public Provider<HomeContract.Router> bindRouterProvider;

  public DaggerHomeComponent(AppComponent appComponentParam, HomeFragment fragmentParam) {
    this.appComponent = appComponentParam;

    // Runs before any inject can happen, since injectHomeFragment relies on bindRouterProvider
    // being set.
    initialize(appComponentParam, fragmentParam);
  }

  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HomeFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The router factory reads the fragment through fragmentProvider, so the router is tied to the
    // fragment given to the component's Factory.
    this.homeRouterProvider = HomeRouter_Factory.create(fragmentProvider);
    // Wrapping in DoubleCheck makes the router a single instance per component: the first get
    // builds it, and every later get, from any thread, returns that same object.
    this.bindRouterProvider = DoubleCheck.provider((Provider) homeRouterProvider);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // A fresh presenter is made per inject. Its arguments are evaluated left to right, so the
    // first app-component method that returns null stops construction and no presenter is set.
    // Shared preferences are fetched here and fetched again for the base fragment field below.
    BaseFragment_MembersInjector.injectPresenter(instance, new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.promotedArticleRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.mobileAccessRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.zendeskCredentialsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    // Only the home fragment receives this extra icons provider, through its own members injector.
    // The calls above are the ones that go through the shared base-fragment injector.
    HomeFragment_MembersInjector.injectGecinaIconsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
    return instance;
  }

  public static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(AppComponent appComponent, HomeFragment fragment) {
      // Both inputs must be non-null; a null throws NullPointerException here, before initialize
      // would wrap the fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerHomeComponent(appComponent, fragment);
    }
  }
}
