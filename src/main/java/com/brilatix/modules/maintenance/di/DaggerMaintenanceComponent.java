/*
 * Dagger component that wires a MaintenanceFragment. The nested Factory null-checks its two
 * arguments and builds the component, whose constructor keeps the AppComponent and builds a
 * memoized router chain from the fragment. Each inject call creates a new MaintenancePresenter
 * from that router plus app-level services, then fills the fragment's base-class fields from the
 * AppComponent. The router is always built from the fragment passed at construction, even if
 * inject later receives a different instance.
 */
package com.brilatix.modules.maintenance.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter_Factory;
import com.brilatix.modules.maintenance.view.MaintenanceFragment;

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
public final class DaggerMaintenanceComponent implements MaintenanceComponent {
  public Provider<MaintenanceFragment> fragmentProvider;

  public Provider<MaintenanceRouter> maintenanceRouterProvider;

  public Provider<MaintenanceContract.Router> bindRouterProvider;

  // Read again on every inject call; app-level dependencies are fetched from it at that moment
  // rather than stored in this component.
  public final AppComponent appComponent;

  public DaggerMaintenanceComponent(AppComponent appComponentParam,
      MaintenanceFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static MaintenanceComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final MaintenanceFragment fragmentParam) {
    // Wraps the captured fragment in a provider so MaintenanceRouter_Factory can accept it as a
    // dependency.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.maintenanceRouterProvider = MaintenanceRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes the router: the first get() builds it and later calls return the same
    // instance, so repeated inject calls share one router per component; the raw cast lets the
    // MaintenanceRouter provider serve the MaintenanceContract.Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) maintenanceRouterProvider);
  }

  @Override
  public void inject(MaintenanceFragment fragment) {
    injectMaintenanceFragment(fragment);
  }

  private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
    // A new presenter is built on every inject call; each AppComponent value goes through
    // checkNotNullFromComponent, which throws NullPointerException if the app component supplies
    // null, and sharedPreferences is fetched once here and again for the base field below.
    BaseFragment_MembersInjector.injectPresenter(instance, new MaintenancePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements MaintenanceComponent.Factory {
    @Override
    public MaintenanceComponent create(AppComponent appComponent,
        MaintenanceFragment maintenanceFragment) {
      // Both null checks run before construction, so a missing argument fails here rather than
      // later inside initialize or inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(maintenanceFragment);
      return new DaggerMaintenanceComponent(appComponent, maintenanceFragment);
    }
  }
}
