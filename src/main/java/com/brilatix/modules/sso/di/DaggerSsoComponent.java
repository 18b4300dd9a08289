/*
 * Wires an SsoSignInFragment. The nested Factory checks that both arguments are non-null and
 * builds the component, which keeps the app-level component and the fragment it was made for.
 * inject then builds a new SsoPresenter from app-wide dependencies plus an SsoRouter around the
 * stored fragment. It sets that presenter and seven other app-wide services onto the fragment
 * through BaseFragment_MembersInjector, and nothing is cached between inject calls.
 */
package com.brilatix.modules.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.sso.presenter.SsoPresenter;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSsoComponent implements SsoComponent {
  public final AppComponent appComponent;

  public final SsoSignInFragment fragment;

  public DaggerSsoComponent(AppComponent appComponentParam, SsoSignInFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static SsoComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(SsoSignInFragment fragment) {
    injectSsoSignInFragment(fragment);
  }

  private SsoSignInFragment injectSsoSignInFragment(SsoSignInFragment instance) {
    // checkNotNullFromComponent throws NullPointerException when an app component accessor returns
    // null, so a missing binding fails here, before the presenter exists and before any field is
    // set. sharedPreferences() is read twice: once here for the presenter and again below for the
    // fragment field.
    BaseFragment_MembersInjector.injectPresenter(instance, new SsoPresenter(Preconditions.checkNotNullFromComponent(appComponent.ssoRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new SsoRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    // The remaining fields are assigned one at a time, so a null from a later accessor aborts with
    // the earlier fields already set.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements SsoComponent.Factory {
    @Override
    public SsoComponent create(AppComponent appComponent,
        SsoSignInFragment fragmentParam) {
      // Rejecting nulls at creation keeps inject from dereferencing a null app component or
      // wrapping a null fragment in the router.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerSsoComponent(appComponent, fragmentParam);
    }
  }
}
