/*
 * Implements the SDK web view component by pulling every dependency from the app component.
 * Callers get a Factory from factory(), call create with the app component and the fragment, and
 * then call inject on the fragment. inject builds a new presenter on each call and writes it,
 * together with the listeners and style providers, into the fragment's base class fields.
 */
package com.brilatix.modules.webview.sdk.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.sdk.presenter.SdkWebViewPresenter;
import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSdkWebViewComponent implements SdkWebViewComponent {
  public final AppComponent appComponent;

  // The fragment argument is accepted but not stored. Only the app component is kept.
  public DaggerSdkWebViewComponent(AppComponent appComponentParam,
      SdkWebViewFragment sdkWebViewFragmentParam) {
    this.appComponent = appComponentParam;
  }

  // The Factory ignores its argument, so null is passed.
  public static SdkWebViewComponent.Factory factory() {
    return new DaggerSdkWebViewComponent.Factory(null);
  }

  @Override
  public void inject(SdkWebViewFragment injectFragment) {
    // Each inject call constructs a new presenter from the context, shared preferences and
    // mini-app web SDK. checkNotNullFromComponent throws if the app component returns null for any
    // of these.
    BaseFragment_MembersInjector.injectPresenter(injectFragment, new SdkWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.miniAppWebSdk())));
    // Every remaining dependency comes straight from the app component and goes through the same
    // null check before it is written into the fragment.
    BaseFragment_MembersInjector.injectDarklyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  public static final class Factory implements SdkWebViewComponent.Factory {
    /**
     * The argument is ignored, and factory() always passes null.
     */
    public Factory(DaggerSdkWebViewComponent$Factory_IA ia) {
    }

    @Override
    public SdkWebViewComponent create(AppComponent appComponent, SdkWebViewFragment fragment) {
      // Both arguments are checked here, so a null fails in create instead of later in inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSdkWebViewComponent(appComponent, fragment);
    }
  }
}
