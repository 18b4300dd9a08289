/*
 * Builds the dependency graph for VerifyAccountFragment. The nested Factory checks both inputs for
 * null before the constructor creates a router provider bound to that fragment. inject() then
 * gives the fragment a new VerifyAccountPresenter and the listener, color, font and preference
 * objects its base class expects. The router is memoized for the life of this component. All other
 * values are fetched from AppComponent on every inject call.
 */
package com.brilatix.modules.signup.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter_Factory;
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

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
public final class DaggerVerifyAccountComponent implements VerifyAccountComponent {
  // Kept for inject(), which reads services from it each time rather than caching them.
  private final AppComponent appComponent;

  private Provider<VerifyAccountFragment> fragmentProvider;

  // Plain factory output: a new VerifyAccountRouter on each get().
  private Provider<VerifyAccountRouter> verifyAccountRouterProvider;

  // Caching wrapper over verifyAccountRouterProvider; all presenters built by this component share
  // its first router.
  private Provider<VerifyAccountContract.Router> bindRouterProvider;

  private DaggerVerifyAccountComponent(AppComponent appComponentParam,
      VerifyAccountFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static VerifyAccountComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final VerifyAccountFragment fragmentParam) {
    // Exposes the supplied fragment as a provider so VerifyAccountRouter_Factory can depend on it;
    // a null fragment is rejected here as well as in Factory.create.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.verifyAccountRouterProvider = VerifyAccountRouter_Factory.create(fragmentProvider);
    // DoubleCheck returns the router created on the first get() for all later calls; the raw cast
    // only widens the type to the contract interface.
    this.bindRouterProvider = DoubleCheck.provider((Provider) verifyAccountRouterProvider);

  }

  @Override
  public void inject(VerifyAccountFragment fragment) {
    injectVerifyAccountFragment(fragment);
  }

  private VerifyAccountFragment injectVerifyAccountFragment(VerifyAccountFragment instance) {
    // This presenter takes four arguments: router, localized strings, token provider and shared
    // preferences. Each AppComponent value is null-checked first, so a null throws
    // NullPointerException and leaves the fragment without a presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, new VerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements VerifyAccountComponent.Factory {
    @Override
    public VerifyAccountComponent create(AppComponent appComponent,
        VerifyAccountFragment fragment) {
      // Rejects nulls up front so the error points at component creation rather than a later get()
      // or inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerVerifyAccountComponent(appComponent, fragment);
    }
  }
}
