/*
 * Wires the saved-cards screen by hand. The constructor makes one PaymentsRouter around the
 * fragment. Every inject call builds a new PaymentsPresenter with that router and services from
 * AppComponent, then fills the base fragment's listeners and providers. The factory rejects a null
 * AppComponent or fragment before construction.
 */
package com.brilatix.modules.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.modules.payment.presenter.PaymentsPresenter;
import com.brilatix.modules.payment.router.PaymentsRouter;
import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Per-fragment graph: one router around the fragment, a new presenter per injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentsComponent implements PaymentsComponent {
  // Queried on each inject; every value it returns passes a null check.
  public final AppComponent appComponent;

  // Created once in the constructor, so all presenters from this component share it.
  public final PaymentsContract.Router router;

  public DaggerPaymentsComponent(AppComponent appComponentParam, PaymentsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.router = new PaymentsRouter(fragmentParam);
  }

  public static PaymentsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(PaymentsFragment fragment) {
    // The presenter goes in first; the listeners and providers follow, each checked for null.
    BaseFragment_MembersInjector.injectPresenter(fragment, paymentsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  private PaymentsPresenter paymentsPresenter() {
    // Throws if AppComponent returns null for any of the seven services passed alongside the
    // router.
    return new PaymentsPresenter(router, Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements PaymentsComponent.Factory {
    @Override
    public PaymentsComponent create(AppComponent appComponent, PaymentsFragment fragment) {
      // Null inputs fail here, before any graph state is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPaymentsComponent(appComponent, fragment);
    }
  }
}
