/*
 * Builds the object graph for a CompaniesFragment by taking app-wide objects from an AppComponent
 * and adding the fragment itself as a bindable instance. The nested Factory checks both inputs for
 * null. The constructor stores the AppComponent and then calls initialize to chain the providers.
 * Each inject call creates a fresh CompaniesPresenter and fills the fragment's base fields. The
 * router is cached per component instance, so every presenter made here shares one
 * CompaniesRouter.
 */
package com.brilatix.modules.companies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.modules.companies.presenter.CompaniesPresenter;
import com.brilatix.modules.companies.router.CompaniesRouter;
import com.brilatix.modules.companies.router.CompaniesRouter_Factory;
import com.brilatix.modules.companies.view.CompaniesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCompaniesComponent implements CompaniesComponent {
  // Every dependency except the router is read from this on each injection rather than held in a
  // field of this class.
  public final AppComponent appComponent;

  public Provider<CompaniesFragment> fragmentProvider;

  public Provider<CompaniesRouter> companiesRouterProvider;

  public Provider<CompaniesContract.Router> bindRouterProvider;

  public DaggerCompaniesComponent(AppComponent appComponentParam,
      CompaniesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static CompaniesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CompaniesFragment fragmentParam) {
    // get on this provider always returns the fragment passed to the constructor, which lets the
    // router factory receive it like any other dependency.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.companiesRouterProvider = CompaniesRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes the first CompaniesRouter built and returns it on later calls. The raw
    // cast lets a Provider of the concrete router stand in for a Provider of
    // CompaniesContract.Router. These three assignments must stay in this order, because each one
    // captures the provider assigned just before it.
    this.bindRouterProvider = DoubleCheck.provider((Provider) companiesRouterProvider);
  }

  @Override
  public void inject(CompaniesFragment fragment) {
    injectCompaniesFragment(fragment);
  }

  private CompaniesFragment injectCompaniesFragment(CompaniesFragment instance) {
    // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns null, so
    // a missing app-level object fails here rather than inside the presenter. sharedPreferences is
    // fetched twice, here and for the fragment field below. Whether both receive the same object
    // depends on the AppComponent.
    BaseFragment_MembersInjector.injectPresenter(instance, new CompaniesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements CompaniesComponent.Factory {
    @Override
    public CompaniesComponent create(AppComponent appComponent, CompaniesFragment fragment) {
      // Rejecting null at creation means a bad argument fails before any provider is wired, not
      // later on the first inject call.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCompaniesComponent(appComponent, fragment);
    }
  }
}
