/*
 * Wires the create-password fragment's dependencies from the app component and the fragment it is
 * created for. Factory null-checks both, and the constructor builds a router provider from the
 * fragment alone, wrapped so the router is made once per component. Each inject call builds a new
 * CreatePasswordPresenter from the app context, that router, the auth repository, default module
 * customizations, shared preferences, token provider and localized strings, then sets it and the
 * shared base-fragment objects on the fragment.
 */
package com.brilatix.modules.signup.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.password.contract.CreatePasswordContract;
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter_Factory;
import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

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
public final class DaggerCreatePasswordComponent implements CreatePasswordComponent {
  // Source of every app-wide object used in inject; each getter result is null-checked and throws
  // if null.
  public final AppComponent appComponent;

  public Provider<CreatePasswordFragment> fragmentProvider;

  public Provider<CreatePasswordRouter> createPasswordRouterProvider;

  public Provider<CreatePasswordContract.Router> bindRouterProvider;

  public DaggerCreatePasswordComponent(AppComponent appComponentParam,
      CreatePasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static CreatePasswordComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CreatePasswordFragment fragmentParam) {
    // Wraps the creation-time fragment so the router factory can take it as a Provider.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.createPasswordRouterProvider = CreatePasswordRouter_Factory.create(fragmentProvider);
    // Memoized: the first get creates the CreatePasswordRouter and later gets on this component
    // reuse it. The raw cast lets it satisfy the contract's Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) createPasswordRouterProvider);
  }

  @Override
  public void inject(CreatePasswordFragment fragment) {
    injectCreatePasswordFragment(fragment);
  }

  private CreatePasswordFragment injectCreatePasswordFragment(CreatePasswordFragment instance) {
    // A new presenter per inject call; the context comes first and the router second, with the
    // remaining app objects following in the presenter constructor's order.
    BaseFragment_MembersInjector.injectPresenter(instance, new CreatePasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The rest of the setup fills base-fragment members; each value is fetched fresh from the app
    // component on every call.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements CreatePasswordComponent.Factory {
    @Override
    public CreatePasswordComponent create(AppComponent appComponent,
        CreatePasswordFragment fragment) {
      // Either null input throws a NullPointerException here, before the component or its
      // providers exist.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCreatePasswordComponent(appComponent, fragment);
    }
  }
}
