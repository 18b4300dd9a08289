/*
 * Wires a FarmsDialogFragment for Dagger without any provider fields. Each inject call builds a
 * new FarmsDialogRouter on the fragment stored at create and a new FarmsDialogPresenter from three
 * AppComponent dependencies, then sets the presenter and font provider on the fragment.
 */
package com.brilatix.modules.farms.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;
import com.brilatix.modules.farms.router.FarmsDialogRouter;
import com.brilatix.modules.farms.view.FarmsDialogFragment;
import com.brilatix.modules.farms.view.FarmsDialogFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFarmsDialogComponent implements FarmsDialogComponent {
  private final AppComponent appComponent;

  // Kept so each injection can build its router; the router uses this fragment, not the one later
  // passed to inject.
  private final FarmsDialogFragment fragment;

  private DaggerFarmsDialogComponent(AppComponent appComponentParam,
      FarmsDialogFragment fragmentParam) {
    this.fragment = fragmentParam;
    this.appComponent = appComponentParam;
  }

  public static FarmsDialogComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(FarmsDialogFragment farmsDialogFragment) {
    injectFarmsDialogFragment(farmsDialogFragment);
  }

  private FarmsDialogFragment injectFarmsDialogFragment(FarmsDialogFragment instance) {
    // No router caching here: two inject calls give two routers and two presenters. Arguments
    // follow the FarmsDialogPresenter constructor order, and a null from AppComponent throws
    // NullPointerException.
    FarmsDialogFragment_MembersInjector.injectPresenter(instance, new FarmsDialogPresenter(new FarmsDialogRouter(fragment), Preconditions.checkNotNullFromComponent(appComponent.farmRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    FarmsDialogFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    return instance;
  }

  private static final class Factory implements FarmsDialogComponent.Factory {
    @Override
    public FarmsDialogComponent create(AppComponent appComponent, FarmsDialogFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerFarmsDialogComponent(appComponent, fragment);
    }
  }
}
