/*
 * Wires the enter-code fragment's dependencies from the app component and the fragment it is
 * created for. Factory null-checks both inputs and the constructor builds the provider chain, in
 * which the router depends only on the fragment and is cached per component. Each inject call
 * builds a new EnterCodePresenter around that router plus the verify repository, strings, token
 * provider and preferences, then sets the presenter and the shared base-fragment objects on the
 * fragment.
 */
package com.brilatix.modules.signup.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter_Factory;
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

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
public final class DaggerEnterCodeComponent implements EnterCodeComponent {
  // Read on every inject; each getter result is null-checked and throws if null.
  public final AppComponent appComponent;

  public Provider<EnterCodeFragment> fragmentProvider;

  public Provider<EnterCodeRouter> enterCodeRouterProvider;

  public Provider<EnterCodeContract.Router> bindRouterProvider;

  public DaggerEnterCodeComponent(AppComponent appComponentParam,
      EnterCodeFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static EnterCodeComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EnterCodeFragment fragmentParam) {
    // The fragment captured here, not the one passed to inject, is the one the router receives.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.enterCodeRouterProvider = EnterCodeRouter_Factory.create(fragmentProvider);
    // First get creates the EnterCodeRouter; every later get on this component returns the same
    // one. The raw cast adapts it to the contract's Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) enterCodeRouterProvider);
  }

  @Override
  public void inject(EnterCodeFragment fragment) {
    injectEnterCodeFragment(fragment);
  }

  private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
    // Builds a new presenter on each call; argument order is router, verify repository, localized
    // strings, token provider, shared preferences, which must match the presenter's constructor.
    BaseFragment_MembersInjector.injectPresenter(instance, new EnterCodePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.verifyRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements EnterCodeComponent.Factory {
    @Override
    public EnterCodeComponent create(AppComponent appComponent, EnterCodeFragment fragment) {
      // Both checks throw before construction, so initialize never runs with a null input.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerEnterCodeComponent(appComponent, fragment);
    }
  }
}
