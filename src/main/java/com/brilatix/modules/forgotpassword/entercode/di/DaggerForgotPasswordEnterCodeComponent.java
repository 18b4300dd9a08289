/*
 * Fills a ForgotPasswordEnterCodeFragment's members. It sets a presenter wired to a router around
 * the bound fragment, the reset repository and the strings provider, then the listeners and the
 * color, preference and font providers from AppComponent. The factory checks both inputs for null
 * and keeps them. Each inject call then builds a fresh presenter and router, since nothing here
 * caches them.
 */
package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter;
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Per-fragment component. It keeps the app graph and the fragment it was created for, and builds
 * the presenter and router on each injection.
 */
@DaggerGenerated
public final class DaggerForgotPasswordEnterCodeComponent implements ForgotPasswordEnterCodeComponent {
  /**
   * Source of every shared service. Each provision is checked, and a null one throws.
   */
  public final AppComponent appComponent;

  /**
   * The router wraps this fragment from create(), not the instance passed to inject(). The two are
   * one object when the fragment injects itself through its own component.
   */
  public final ForgotPasswordEnterCodeFragment fragment;

  public DaggerForgotPasswordEnterCodeComponent(AppComponent appComponentParam,
      ForgotPasswordEnterCodeFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static ForgotPasswordEnterCodeComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(ForgotPasswordEnterCodeFragment fragment) {
    injectForgotPasswordEnterCodeFragment(fragment);
  }

  private ForgotPasswordEnterCodeFragment injectForgotPasswordEnterCodeFragment(
      ForgotPasswordEnterCodeFragment instance) {
    // The presenter's arguments follow its constructor order: router, repository, strings. A new
    // presenter and router pair is built on every call.
    BaseFragment_MembersInjector.injectPresenter(instance, new ForgotPasswordEnterCodePresenter(new ForgotPasswordEnterCodeRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements ForgotPasswordEnterCodeComponent.Factory {
    @Override
    public ForgotPasswordEnterCodeComponent create(AppComponent appComponent,
        ForgotPasswordEnterCodeFragment fragment) {
      // Both checks throw on null before the component exists, so later injections can use the
      // fields unchecked.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerForgotPasswordEnterCodeComponent(appComponent, fragment);
    }
  }
}
