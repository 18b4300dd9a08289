/*
 * Implements BuildingsComponent: the factory checks both arguments and keeps the application
 * component, and inject fills the fragment's members from it. Each inject call builds a fresh
 * BuildingsPresenter from the buildings repository and the localized strings provider. It then
 * sets seven more members taken straight from the application component.
 */
package com.brilatix.modules.buildings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.buildings.presenter.BuildingsPresenter;
import com.brilatix.modules.buildings.view.BuildingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBuildingsComponent implements BuildingsComponent {
  // The only state kept. Every service is fetched through it when inject runs, so nothing is built
  // ahead of injection.
  public final AppComponent appComponent;

  public DaggerBuildingsComponent(AppComponent appComponentParam,
      BuildingsFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static BuildingsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(BuildingsFragment injectFragment) {
    // Builds a new presenter on every call, so injecting the same fragment twice replaces its
    // presenter. checkNotNullFromComponent throws a NullPointerException if the application
    // component returns null for a service.
    BaseFragment_MembersInjector.injectPresenter(injectFragment, new BuildingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(injectFragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  public static final class Factory implements BuildingsComponent.Factory {
    @Override
    public BuildingsComponent create(AppComponent appComponent,
        BuildingsFragment fragment) {
      // Both arguments are rejected with a NullPointerException before any component exists, so a
      // missing application component fails here rather than during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerBuildingsComponent(appComponent, fragment);
    }
  }
}
