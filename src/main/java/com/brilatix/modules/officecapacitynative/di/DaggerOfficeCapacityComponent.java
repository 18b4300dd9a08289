/*
 * Wires one office capacity screen. The factory null-checks the app component and the fragment,
 * and the component holds them. Inject builds a presenter with a fresh router over the stored
 * fragment, then sets the base listeners and providers one at a time. Nothing is cached between
 * inject calls, so each call yields new presenter and router objects.
 */
package com.brilatix.modules.officecapacitynative.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOfficeCapacityComponent implements OfficeCapacityComponent {
  /**
   * Passed to each new router. If inject receives a different fragment, the presenter's router
   * still points at this one.
   */
  public final OfficeCapacityFragment fragment;

  public final AppComponent appComponent;

  public DaggerOfficeCapacityComponent(AppComponent appComponentParam,
      OfficeCapacityFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static OfficeCapacityComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(OfficeCapacityFragment instance) {
    injectOfficeCapacityFragment(instance);
  }

  private OfficeCapacityFragment injectOfficeCapacityFragment(OfficeCapacityFragment instance) {
    // Repositories and strings are fetched from the app component on each call, so the presenter
    // gets whatever instances the app component hands out at that moment. A null from any accessor
    // throws NullPointerException.
    BaseFragment_MembersInjector.injectPresenter(instance, new OfficeCapacityPresenter(Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.officeCapacityRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new OfficeCapacityRouter(fragment)));
    // Fields are written in this fixed order, so an exception from a later accessor leaves the
    // earlier fields already injected.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements OfficeCapacityComponent.Factory {
    @Override
    public OfficeCapacityComponent create(AppComponent appComponent,
        OfficeCapacityFragment fragment) {
      // Rejecting null here means the constructor and inject can rely on both fields being set.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOfficeCapacityComponent(appComponent, fragment);
    }
  }
}
