/*
 * Builds the building-selection fragment's dependencies by hand. The factory checks its two
 * arguments for null and stores them, and inject() writes a new presenter and the base fragment's
 * shared services into the fragment. Each inject() call builds a new router around the stored
 * fragment and a new presenter, and nothing is cached. Every service is read from the app
 * component at injection time and checked for null, so a missing provision fails during inject
 * rather than later.
 */
package com.brilatix.modules.signup.building.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter;
import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Per-fragment component. It keeps the app graph and the fragment it was created for; presenter
 * arguments follow its constructor order: router, context, auth repository, customizations,
 * strings, token provider, preferences.
 */
@DaggerGenerated
public final class DaggerSelectBuildingComponent implements SelectBuildingComponent {
  /**
   * Source of every shared service; it is queried on each inject, not at construction.
   */
  public final AppComponent appComponent;

  /**
   * The router is built around this fragment, not around the instance passed to inject(), so
   * injecting a different fragment gives it a router that navigates from this one.
   */
  public final SelectBuildingFragment fragment;

  public DaggerSelectBuildingComponent(AppComponent appComponentParam,
      SelectBuildingFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  /**
   * Returns a new factory on each call; the factory holds no state.
   */
  public static SelectBuildingComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(SelectBuildingFragment fragment) {
    injectSelectBuildingFragment(fragment);
  }

  private SelectBuildingFragment injectSelectBuildingFragment(SelectBuildingFragment instance) {
    // checkNotNullFromComponent throws when the app component returns null for a provision it
    // declares non-null.
    BaseFragment_MembersInjector.injectPresenter(instance, new SelectBuildingPresenter(new SelectBuildingRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    // The base fragment's fields are set one by one on the same instance. sharedPreferences is
    // fetched again for the fragment, separately from the presenter's copy.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements SelectBuildingComponent.Factory {
    @Override
    public SelectBuildingComponent create(AppComponent appComponent,
        SelectBuildingFragment fragment) {
      // Fails fast on a null argument, before anything is stored.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSelectBuildingComponent(appComponent, fragment);
    }
  }
}
