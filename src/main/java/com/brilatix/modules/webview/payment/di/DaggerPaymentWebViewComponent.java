/*
 * Wires PaymentWebViewFragment from calls on AppComponent. create() null-checks its arguments and
 * keeps the app component. Each inject() builds a new PaymentWebViewPresenter from the payments
 * and buildings repositories, token provider, context and preferences. It then sets that presenter
 * and the base fragment's collaborators on the fragment.
 */
package com.brilatix.modules.webview.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter;
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentWebViewComponent implements PaymentWebViewComponent {
  // Sole field; dependencies are pulled from it afresh on every inject().
  public final AppComponent appComponent;

  public DaggerPaymentWebViewComponent(AppComponent appComponentParam,
      PaymentWebViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  // Returns a new, stateless Factory on each call.
  public static PaymentWebViewComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(PaymentWebViewFragment injectFragment) {
    // One new presenter per inject() call, with no caching. A null from any of the five app
    // component accessors stops injection with a NullPointerException.
    BaseFragment_MembersInjector.injectPresenter(injectFragment, new PaymentWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    // These setters target fields of the base fragment: analytics listeners, color and font
    // providers, and shared preferences, which the presenter above also receives.
    BaseFragment_MembersInjector.injectDarklyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  public static final class Factory implements PaymentWebViewComponent.Factory {
    @Override
    public PaymentWebViewComponent create(AppComponent appComponent,
        PaymentWebViewFragment fragment) {
      // Rejects a null app component or fragment up front with a NullPointerException.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPaymentWebViewComponent(appComponent, fragment);
    }
  }
}
