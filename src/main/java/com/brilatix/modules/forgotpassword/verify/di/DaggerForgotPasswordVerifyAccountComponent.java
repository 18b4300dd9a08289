/*
 * Wires a forgot-password verify-account fragment. The nested Factory checks its two inputs and
 * builds the component, whose constructor keeps the app-level component and runs initialize to set
 * up a memoized router around the given fragment. Calling inject then creates a presenter from
 * that router and the app's localized strings, and fills the fragment's base-class members from
 * the app component. The router is created at most once per component instance, but a new
 * presenter is made on every inject call, so injecting twice gives the fragment a fresh presenter
 * over the same router.
 */
package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter_Factory;
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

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
public final class DaggerForgotPasswordVerifyAccountComponent implements ForgotPasswordVerifyAccountComponent {
  // Source of every app-wide dependency handed to the fragment. Each lookup goes through
  // checkNotNullFromComponent, so a null binding fails at inject time rather than later in the
  // fragment.
  public final AppComponent appComponent;

  public Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider;

  public Provider<ForgotPasswordVerifyAccountRouter> forgotPasswordVerifyAccountRouterProvider;

  public Provider<ForgotPasswordVerifyAccountContract.Router> bindRouterProvider;

  public DaggerForgotPasswordVerifyAccountComponent(AppComponent appComponentParam,
      ForgotPasswordVerifyAccountFragment fragmentParam) {
    this.appComponent = appComponentParam;

    // initialize must run here because inject reads bindRouterProvider, which stays null until it
    // does.
    initialize(appComponentParam, fragmentParam);
  }

  public static ForgotPasswordVerifyAccountComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ForgotPasswordVerifyAccountFragment fragmentParam) {
    // InstanceFactory returns this same fragment on each get, so the router is built around the
    // exact fragment passed to create.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.forgotPasswordVerifyAccountRouterProvider = ForgotPasswordVerifyAccountRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router built and returns it on every later get, under a
    // thread-safe check. The raw cast lets the concrete router provider serve as a provider of the
    // contract's Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) forgotPasswordVerifyAccountRouterProvider);
  }

  @Override
  public void inject(ForgotPasswordVerifyAccountFragment forgotPasswordVerifyAccountFragment) {
    injectForgotPasswordVerifyAccountFragment(forgotPasswordVerifyAccountFragment);
  }

  private ForgotPasswordVerifyAccountFragment injectForgotPasswordVerifyAccountFragment(
      ForgotPasswordVerifyAccountFragment instance) {
    // The presenter is built inline and not cached, but the router it receives is the shared one.
    // The remaining lines set the base fragment fields one by one, and each throws
    // NullPointerException if the app component returns null for it.
    BaseFragment_MembersInjector.injectPresenter(instance, new ForgotPasswordVerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements ForgotPasswordVerifyAccountComponent.Factory {
    @Override
    public ForgotPasswordVerifyAccountComponent create(AppComponent appComponent,
        ForgotPasswordVerifyAccountFragment fragment) {
      // Null arguments are rejected here with NullPointerException, before any wiring happens.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerForgotPasswordVerifyAccountComponent(appComponent, fragment);
    }
  }
}
