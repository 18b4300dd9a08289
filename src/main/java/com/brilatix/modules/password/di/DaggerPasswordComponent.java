/*
 * Builds the password screen's object graph by hand. The factory checks both inputs for null. The
 * constructor wires a provider chain from the fragment to a scoped router. Each inject call gives
 * the fragment a new presenter plus shared services from AppComponent. Because DoubleCheck caches
 * the router, every presenter from one component shares a single router instance.
 */
package com.brilatix.modules.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.modules.password.presenter.PasswordPresenter;
import com.brilatix.modules.password.router.PasswordRouter;
import com.brilatix.modules.password.router.PasswordRouter_Factory;
import com.brilatix.modules.password.view.PasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for one PasswordFragment. It holds the fragment it was created with and draws shared services
 * from AppComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPasswordComponent implements PasswordComponent {
  // Source of every shared service; each value it returns is checked for null before use.
  private final AppComponent appComponent;

  // Always yields the fragment instance given to create.
  private Provider<PasswordFragment> fragmentProvider;

  // Unscoped: each get builds a new router.
  private Provider<PasswordRouter> routerProvider;

  // The cached wrapper that makes the router a per-component singleton, matching its
  // @FragmentScope binding.
  private Provider<PasswordContract.Router> bindRouterProvider;

  // Private, so callers go through the factory, which rejects null arguments.
  private DaggerPasswordComponent(AppComponent appComponentParam, PasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static PasswordComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam, final PasswordFragment fragmentParam) {
    // Providers are built in dependency order: the router factory needs the fragment provider, and
    // the cached wrapper needs the router factory.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.routerProvider = PasswordRouter_Factory.create(fragmentProvider);
    // The raw cast lets the PasswordRouter provider serve as a provider of the contract's Router.
    this.bindRouterProvider = DoubleCheck.provider((Provider) routerProvider);
  }

  @Override
  public void inject(PasswordFragment fragment) {
    injectPasswordFragment(fragment);
  }

  private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
    // The presenter gets the shared router and eight AppComponent services;
    // checkNotNullFromComponent throws if any of them is null.
    BaseFragment_MembersInjector.injectPresenter(instance, new PasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    // The base fragment's remaining fields come straight from AppComponent, with the same null
    // check.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PasswordComponent.Factory {
    @Override
    public PasswordComponent create(AppComponent appComponent, PasswordFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPasswordComponent(appComponent, fragment);
    }
  }
}
