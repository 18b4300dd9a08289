/*
 * Wires the sign-up account fragment by hand from the app graph: inject builds a presenter around
 * a new router, then sets the base fragment's listeners, color and font providers, and
 * preferences. Each value taken from AppComponent is null-checked as it is read. The nested
 * factory, reached through factory(), checks both inputs before building the component.
 */
package com.brilatix.modules.signup.account.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter;
import com.brilatix.modules.signup.account.router.CreateAccountRouter;
import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Per-fragment component. It keeps the app graph and the fragment it was created for; presenter
 * arguments follow its constructor order: router, strings, token provider, preferences.
 */
@DaggerGenerated
public final class DaggerCreateAccountComponent implements CreateAccountComponent {
  public final AppComponent appComponent;

  public final CreateAccountFragment fragment;

  public DaggerCreateAccountComponent(AppComponent appComponentParam,
      CreateAccountFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static CreateAccountComponent.Factory factory() {
    // Each call returns a new factory, which holds no state.
    return new Factory();
  }

  @Override
  public void inject(CreateAccountFragment fragment) {
    // The instance returned by the helper is not used.
    injectCreateAccountFragment(fragment);
  }

  private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
    // A new router and presenter are made on every inject. The router wraps the fragment given to
    // create, not the instance passed to inject. checkNotNullFromComponent throws if the app
    // component returns null.
    BaseFragment_MembersInjector.injectPresenter(instance, new CreateAccountPresenter(new CreateAccountRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    // sharedPreferences is read here a second time, after being passed to the presenter above.
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements CreateAccountComponent.Factory {
    @Override
    public CreateAccountComponent create(AppComponent appComponent,
        CreateAccountFragment fragment) {
      // A null app component or fragment throws here, before any component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCreateAccountComponent(appComponent, fragment);
    }
  }
}
