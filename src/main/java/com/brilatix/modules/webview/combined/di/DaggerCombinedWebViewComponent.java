/*
 * Wires the combined web view fragment from calls on AppComponent. The Factory checks its two
 * arguments and keeps only the app component. Each inject() then builds a new
 * CombinedWebViewPresenter and sets it, together with the base fragment's listeners and providers,
 * on the fragment. Nothing is cached between calls.
 */
package com.brilatix.modules.webview.combined.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter;
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCombinedWebViewComponent implements CombinedWebViewComponent {
  // The only state this class keeps; every inject() reads its dependencies from it at the moment
  // of the call.
  public final AppComponent appComponent;

  public DaggerCombinedWebViewComponent(AppComponent appComponentParam,
      CombinedWebViewFragment combinedWebViewFragmentParam) {
    this.appComponent = appComponentParam;
  }

  // Each call returns a new Factory, which holds no state of its own.
  public static CombinedWebViewComponent.Factory factory() {
    return new DaggerCombinedWebViewComponent.Factory();
  }

  @Override
  public void inject(CombinedWebViewFragment injectFragment) {
    // A fresh presenter on every call, so injecting the same fragment twice replaces its presenter
    // with a second one. checkNotNullFromComponent throws a NullPointerException if the app
    // component yields null for any of the five constructor arguments.
    BaseFragment_MembersInjector.injectPresenter(injectFragment, new CombinedWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.miniAppWebSdk())));
    // The remaining setters fill fields declared by the base fragment. sharedPreferences is read
    // from appComponent again for the fragment itself.
    BaseFragment_MembersInjector.injectDarklyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  public static final class Factory implements CombinedWebViewComponent.Factory {
    @Override
    public CombinedWebViewComponent create(AppComponent appComponent,
        CombinedWebViewFragment fragment) {
      // Both arguments must be non-null. A null fails here with a NullPointerException rather than
      // later during inject().
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCombinedWebViewComponent(appComponent, fragment);
    }
  }
}
