/*
 * Assembles the dependencies for a CompanyDetailsFragment from an AppComponent plus the fragment
 * instance supplied at creation. Factory.create validates its arguments and constructs the
 * component. initialize then links a fragment provider to a router factory and wraps the result in
 * a single-instance cache. On each call, inject builds a new CompanyDetailsPresenter around that
 * cached router and populates the fields the fragment inherits from its base class.
 */
package com.brilatix.modules.companydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter_Factory;
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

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
public final class DaggerCompanyDetailsComponent implements CompanyDetailsComponent {
  // Kept only as a source of app-level objects, and queried again on every injection.
  public final AppComponent appComponent;

  public Provider<CompanyDetailsFragment> fragmentProvider;

  public Provider<CompanyDetailsRouter> companyDetailsRouterProvider;

  public Provider<CompanyDetailsContract.Router> bindRouterProvider;

  public DaggerCompanyDetailsComponent(AppComponent appComponentParam,
      CompanyDetailsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static CompanyDetailsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CompanyDetailsFragment fragmentParam) {
    // Exposes the constructor's fragment as a provider so CompanyDetailsRouter_Factory can depend
    // on it.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.companyDetailsRouterProvider = CompanyDetailsRouter_Factory.create(fragmentProvider);
    // Without this wrapper each get would build a new CompanyDetailsRouter. With it, every
    // injection through this component reuses the first one. The raw cast narrows the type to the
    // contract's Router interface.
    this.bindRouterProvider = DoubleCheck.provider((Provider) companyDetailsRouterProvider);
  }

  @Override
  public void inject(CompanyDetailsFragment fragment) {
    injectCompanyDetailsFragment(fragment);
  }

  private CompanyDetailsFragment injectCompanyDetailsFragment(CompanyDetailsFragment instance) {
    // The argument order here differs from the other screens: repository first, router second,
    // then localized strings, so it must match the CompanyDetailsPresenter constructor. A null
    // from any AppComponent accessor raises a NullPointerException before the presenter is
    // assigned.
    BaseFragment_MembersInjector.injectPresenter(instance, new CompanyDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The base fragment fields follow the presenter, and each is fetched and null-checked
    // separately on every inject call.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements CompanyDetailsComponent.Factory {
    @Override
    public CompanyDetailsComponent create(AppComponent appComponent,
        CompanyDetailsFragment fragment) {
      // Both checks throw a NullPointerException on null, so a component is never built around a
      // missing AppComponent or fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCompanyDetailsComponent(appComponent, fragment);
    }
  }
}
