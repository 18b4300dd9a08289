/*
 * Holds the profile screen's Dagger graph. The constructor wraps the fragment in one ProfileRouter
 * that lasts as long as the component. Each inject call builds a new ProfilePresenter from that
 * router and from the AppComponent's provisions, then fills the base fragment's fields. An
 * AppComponent provision that returns null stops injection with a NullPointerException.
 */
package com.brilatix.modules.profile.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.modules.profile.presenter.ProfilePresenter;
import com.brilatix.modules.profile.router.ProfileRouter;
import com.brilatix.modules.profile.view.ProfileFragment;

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
public final class DaggerProfileComponent implements ProfileComponent {
  // Every app-wide dependency is read from here again on each inject call.
  public final AppComponent appComponent;

  // Created once in the constructor and shared by every presenter this component builds.
  public final ProfileContract.Router router;

  public DaggerProfileComponent(AppComponent appComponentParam, ProfileFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.router = new ProfileRouter(fragmentParam);
  }

  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(ProfileFragment fragment) {
    // A second inject on the same component gives the fragment a new presenter around the same
    // router.
    BaseFragment_MembersInjector.injectPresenter(fragment, profilePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  // The arguments follow ProfilePresenter's constructor order: context, router, then the
  // repositories and providers.
  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), router, Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()));
  }

  public static final class Factory implements ProfileComponent.Factory {
    @Override
    public ProfileComponent create(AppComponent appComponent, ProfileFragment fragment) {
      // Either null check throws before a component exists, so no component ever holds a null
      // fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerProfileComponent(appComponent, fragment);
    }
  }
}
