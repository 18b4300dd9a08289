/*
 * Implements the simple web view component by pulling every dependency from the app component.
 * Callers get a Factory from factory(), call create with the app component and the fragment, and
 * then call inject on the fragment. inject builds a new presenter on each call and writes it,
 * together with the listeners and style providers, into the fragment's base class fields.
 */
package com.brilatix.modules.webview.simple.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.simple.presenter.SimpleWebViewPresenter;
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSimpleWebViewComponent implements SimpleWebViewComponent {
  public final AppComponent appComponent;

  // The fragment argument is accepted but not stored. Only the app component is kept.
  public DaggerSimpleWebViewComponent(AppComponent appComponentParam,
      SimpleWebViewFragment simpleWebViewFragmentParam) {
    this.appComponent = appComponentParam;
  }

  // The Factory ignores its argument, so null is passed.
  public static SimpleWebViewComponent.Factory factory() {
    return new DaggerSimpleWebViewComponent.Factory(null);
  }

  @Override
  public void inject(SimpleWebViewFragment injectFragment) {
    // Each inject call constructs a new presenter from the context, buildings public repository,
    // token provider and shared preferences. checkNotNullFromComponent throws if the app component
    // returns null for any of these.
    BaseFragment_MembersInjector.injectPresenter(injectFragment, new SimpleWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    // The remaining fields come straight from the app component and go through the same null check
    // before they are written into the fragment.
    BaseFragment_MembersInjector.injectDarklyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  public static final class Factory implements SimpleWebViewComponent.Factory {
    /**
     * The argument is ignored, and factory() always passes null.
     */
    public Factory(DaggerSimpleWebViewComponent$Factory_IA ia) {
    }

    @Override
    public SimpleWebViewComponent create(AppComponent appComponent,
        SimpleWebViewFragment fragment) {
      // Both arguments are checked here, so a null fails in create instead of later in inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSimpleWebViewComponent(appComponent, fragment);
    }
  }
}
