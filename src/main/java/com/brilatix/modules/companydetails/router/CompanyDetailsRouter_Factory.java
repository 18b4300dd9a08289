/*
 * Provides CompanyDetailsRouter instances. create() keeps a provider of CompanyDetailsFragment,
 * and get() pulls the fragment from it and builds the router through newInstance.
 */
package com.brilatix.modules.companydetails.router;

import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDetailsRouter_Factory implements Factory<CompanyDetailsRouter> {
  public final Provider<CompanyDetailsFragment> fragmentProvider;

  public CompanyDetailsRouter_Factory(Provider<CompanyDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CompanyDetailsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CompanyDetailsRouter_Factory create(
      Provider<CompanyDetailsFragment> fragmentProvider) {
    return new CompanyDetailsRouter_Factory(fragmentProvider);
  }

  // Lets callers that already hold the fragment build a router directly, with no provider. get()
  // goes through here too, so both paths build routers the same way.
  public static CompanyDetailsRouter newInstance(CompanyDetailsFragment fragment) {
    return new CompanyDetailsRouter(fragment);
  }
}
