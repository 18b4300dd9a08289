/*
 * Fills a ResetPasswordFragment's members from AppComponent and from the fragment bound at
 * creation. It sets a presenter with its router, then the listeners and the color, preference and
 * font providers. Each inject call builds a new presenter and router, since nothing here caches
 * them, and a null from any AppComponent provision throws.
 */
package com.brilatix.modules.forgotpassword.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter;
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Per-fragment component. It keeps the app graph and the fragment it was created for; presenter
 * arguments follow its constructor order: context, router, repository, strings.
 */
@DaggerGenerated
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  public final AppComponent appComponent;

  /**
   * The router wraps this fragment from create(), not the instance given to inject(). The two are
   * one object when the fragment injects itself through its own component.
   */
  public final ResetPasswordFragment fragment;

  public DaggerResetPasswordComponent(AppComponent appComponentParam,
      ResetPasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static ResetPasswordComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    injectResetPasswordFragment(fragment);
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    // The presenter's context comes from AppComponent, not from the fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, new ResetPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), new ResetPasswordRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    // Returns the same instance it received; inject() discards it.
    return instance;
  }

  public static final class Factory implements ResetPasswordComponent.Factory {
    @Override
    public ResetPasswordComponent create(AppComponent appComponent,
        ResetPasswordFragment fragment) {
      // Both inputs are checked here, so the fields are non-null for every later injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerResetPasswordComponent(appComponent, fragment);
    }
  }
}
