/*
 * Fills an SsoWebViewFragment's injected fields from an AppComponent. Callers get a component
 * through factory().create, which rejects null arguments, and then call inject on the fragment.
 * inject builds a new SsoWebViewPresenter from the app component's context and shared preferences.
 * It then fills the remaining BaseFragment fields with listeners and providers taken from the same
 * AppComponent. Only the AppComponent is kept as state; the fragment given to create is
 * null-checked but not stored.
 */
package com.brilatix.modules.webview.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.sso.presenter.SsoWebViewPresenter;
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSsoWebViewComponent implements SsoWebViewComponent {
  public final AppComponent appComponent;

  public DaggerSsoWebViewComponent(
      AppComponent appComponentParam,
      SsoWebViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static SsoWebViewComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(SsoWebViewFragment ssoWebViewFragment) {
    // checkNotNullFromComponent throws if the AppComponent returns null for a dependency. A
    // misconfigured app component therefore fails here, at injection time, rather than later when
    // the fragment uses the field.
    BaseFragment_MembersInjector.injectPresenter(ssoWebViewFragment, new SsoWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    BaseFragment_MembersInjector.injectDarklyListener(ssoWebViewFragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(ssoWebViewFragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(ssoWebViewFragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(ssoWebViewFragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // Shared preferences are requested from the AppComponent twice, once for the presenter and
    // once for the fragment. Whether both calls give the same object depends on the AppComponent.
    BaseFragment_MembersInjector.injectSharedPreferences(ssoWebViewFragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(ssoWebViewFragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(ssoWebViewFragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  public static final class Factory implements SsoWebViewComponent.Factory {
    /**
     * The constructor is private, so instances come only from DaggerSsoWebViewComponent.factory().
     */
    private Factory() {
    }

    @Override
    public SsoWebViewComponent create(AppComponent appComponent, SsoWebViewFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSsoWebViewComponent(appComponent, fragment);
    }
  }
}
