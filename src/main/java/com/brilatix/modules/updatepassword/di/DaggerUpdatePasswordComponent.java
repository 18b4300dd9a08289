/*
 * Builds the update password screen's graph. The factory null-checks its arguments, and the
 * constructor creates the router from the fragment at once. inject() gives the fragment a new
 * presenter plus seven services taken from AppComponent. Every service is checked for null as it
 * is fetched, so a missing one fails during injection.
 */
package com.brilatix.modules.updatepassword.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract;
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter;
import com.brilatix.modules.updatepassword.router.UpdatePasswordRouter;
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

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
public final class DaggerUpdatePasswordComponent implements UpdatePasswordComponent {
  public final AppComponent appComponent;

  // Built once in the constructor and held directly, so every presenter this component makes
  // shares the same router without a caching provider.
  public final UpdatePasswordContract.Router router;

  public DaggerUpdatePasswordComponent(AppComponent appComponentParam, UpdatePasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.router = new UpdatePasswordRouter(fragmentParam);
  }

  public static UpdatePasswordComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(UpdatePasswordFragment fragment) {
    // The presenter is set first. The remaining base-fragment fields are then filled in the order
    // listed, each from its own AppComponent call.
    BaseFragment_MembersInjector.injectPresenter(fragment, updatePasswordPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  // Combines the shared router with the user info repository and the localized strings provider. A
  // null from either getter throws before the presenter is created.
  private UpdatePasswordPresenter updatePasswordPresenter() {
    return new UpdatePasswordPresenter(router, Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements UpdatePasswordComponent.Factory {
    @Override
    public UpdatePasswordComponent create(AppComponent appComponent, UpdatePasswordFragment fragment) {
      // A null AppComponent or fragment fails here, before the router is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUpdatePasswordComponent(appComponent, fragment);
    }
  }
}
