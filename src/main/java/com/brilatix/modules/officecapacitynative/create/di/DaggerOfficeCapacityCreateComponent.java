/*
 * Wires one office capacity creation screen. Factory.create null-checks its two inputs and builds
 * the component, which only stores them. Inject then sets the fragment's presenter along with its
 * base listeners and providers. No providers are kept, so every inject call builds a new presenter
 * and a new router and fetches each dependency from the app component again.
 */
package com.brilatix.modules.officecapacitynative.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOfficeCapacityCreateComponent implements OfficeCapacityCreateComponent {
  /**
   * Kept for the router, which is built from this fragment, the one given at creation, rather than
   * from the argument passed to inject.
   */
  public final OfficeCapacityCreateFragment fragment;

  public final AppComponent appComponent;

  public DaggerOfficeCapacityCreateComponent(AppComponent appComponentParam,
      OfficeCapacityCreateFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static OfficeCapacityCreateComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(OfficeCapacityCreateFragment instance) {
    injectOfficeCapacityCreateFragment(instance);
  }

  private OfficeCapacityCreateFragment injectOfficeCapacityCreateFragment(
      OfficeCapacityCreateFragment instance) {
    // The presenter takes the buildings, user info and office capacity repositories, the localized
    // strings and a router, in that order. checkNotNullFromComponent throws NullPointerException
    // if the app component returns null for any of them.
    BaseFragment_MembersInjector.injectPresenter(instance, new OfficeCapacityCreatePresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new OfficeCapacityCreateRouter(fragment)));
    // Each remaining base field follows the same pattern. An exception part-way through leaves the
    // fields before it set and the rest unset.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements OfficeCapacityCreateComponent.Factory {
    @Override
    public OfficeCapacityCreateComponent create(AppComponent appComponent,
        OfficeCapacityCreateFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOfficeCapacityCreateComponent(appComponent, fragment);
    }
  }
}
