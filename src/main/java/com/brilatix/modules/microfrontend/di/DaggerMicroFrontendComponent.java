/*
 * Builds the MicroFrontendFragment's dependencies and injects them. The factory checks its
 * arguments and calls the constructor, which stores the AppComponent and wires providers from the
 * fragment to one cached router. Each inject call then creates a new presenter from that router
 * plus AppComponent services, and sets the fragment's base listeners and providers.
 */
package com.brilatix.modules.microfrontend.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract;
import com.brilatix.modules.microfrontend.presenter.MicroFrontendPresenter;
import com.brilatix.modules.microfrontend.router.MicroFrontendRouter;
import com.brilatix.modules.microfrontend.router.MicroFrontendRouter_Factory;
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMicroFrontendComponent implements MicroFrontendComponent {
  public Provider<MicroFrontendFragment> fragmentProvider;

  public Provider<MicroFrontendRouter> microFrontendRouterProvider;

  // Caches the router after the first get, so every injection through this component shares one
  // router instance.
  public Provider<MicroFrontendContract.Router> bindRouterProvider;

  public final AppComponent appComponent;

  // The third argument is ignored; the Factory passes null.
  public DaggerMicroFrontendComponent(AppComponent appComponentParam,
      MicroFrontendFragment fragmentParam, DaggerMicroFrontendComponent_IA ia) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  // Entry point for building a component; the null given to the Factory constructor is ignored.
  public static MicroFrontendComponent.Factory factory() {
    return new DaggerMicroFrontendComponent.Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MicroFrontendFragment fragmentParam) {
    // Wraps the bound fragment so the router factory can take it as a provider.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // Uncached on its own: this factory builds a new router on every get.
    this.microFrontendRouterProvider = MicroFrontendRouter_Factory.create(fragmentProvider);
    // The raw cast lets the MicroFrontendRouter provider serve the contract Router type;
    // DoubleCheck then returns the same router each time.
    this.bindRouterProvider = DoubleCheck.provider((Provider) microFrontendRouterProvider);
  }

  @Override
  public void inject(MicroFrontendFragment fragment) {
    injectMicroFrontendFragment(fragment);
  }

  private MicroFrontendFragment injectMicroFrontendFragment(MicroFrontendFragment instance) {
    // A new presenter is built on every call while the router comes from the cached provider; each
    // AppComponent accessor is checked and throws NullPointerException if it returns null.
    BaseFragment_MembersInjector.injectPresenter(instance, new MicroFrontendPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // SharedPreferences is requested from AppComponent again here, separately from the request
    // made for the presenter.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements MicroFrontendComponent.Factory {
    public Factory(DaggerMicroFrontendComponent$Factory_IA ia) {
    }

    @Override
    public MicroFrontendComponent create(AppComponent appComponent,
        MicroFrontendFragment fragment) {
      // Either argument being null throws NullPointerException before any wiring happens.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerMicroFrontendComponent(appComponent, fragment, null);
    }
  }
}
