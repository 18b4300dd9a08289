/*
 * Implements ViewAllModulesComponent. The factory checks and stores the app component and the
 * fragment; inject then gives the fragment a presenter, the base fragment's listeners and
 * providers, and its icons provider. The router wraps the given fragment and is cached, so every
 * inject on one component shares it, while each inject creates a new presenter.
 */
package com.brilatix.modules.viewall.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter;
import com.brilatix.modules.viewall.router.ViewAllModulesRouter_Factory;
import com.brilatix.modules.viewall.view.ViewAllModulesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One component per ViewAllModulesFragment. All services come from AppComponent, and only the
 * router is built here.
 */
@DaggerGenerated
public final class DaggerViewAllModulesComponent implements ViewAllModulesComponent {
  public final AppComponent appComponent;

  public Provider<ViewAllModulesFragment> fragmentProvider;

  public Provider<ViewAllModulesRouter> viewAllModulesRouterProvider;

  /**
   * Keeps the app component, since every inject call reads its services again.
   */
  public DaggerViewAllModulesComponent(AppComponent appComponentParam, ViewAllModulesFragment fragment) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragment);
  }

  public static ViewAllModulesComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam, final ViewAllModulesFragment fragment) {
    // The fragment instance becomes the only input of the router provider.
    this.fragmentProvider = InstanceFactory.create(fragment);
    // DoubleCheck builds the router on the first get and returns that same instance afterwards.
    this.viewAllModulesRouterProvider = DoubleCheck.provider(ViewAllModulesRouter_Factory.create(fragmentProvider));
  }

  @Override
  public void inject(ViewAllModulesFragment fragment) {
    injectViewAllModulesFragment(fragment);
  }

  private ViewAllModulesFragment injectViewAllModulesFragment(ViewAllModulesFragment instance) {
    // Presenter arguments come from AppComponent except the router; each getter that returns null
    // makes checkNotNullFromComponent throw rather than inject a null.
    BaseFragment_MembersInjector.injectPresenter(instance, new ViewAllModulesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), viewAllModulesRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.zendeskCredentialsProvider())));
    // The base fragment's members follow, each read from AppComponent the same way.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    // Set through the fragment's own setter, since this field is declared on
    // ViewAllModulesFragment rather than on the base fragment.
    instance.setGecinaIconsProvider(Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
    return instance;
  }

  public static final class Factory implements ViewAllModulesComponent.Factory {
    @Override
    public ViewAllModulesComponent create(AppComponent appComponent, ViewAllModulesFragment fragment) {
      // A null argument fails here, before any provider is created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerViewAllModulesComponent(appComponent, fragment);
    }
  }
}
