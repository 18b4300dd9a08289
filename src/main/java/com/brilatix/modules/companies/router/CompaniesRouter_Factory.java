/*
 * Builds a CompaniesRouter for the CompaniesFragment its provider yields. create() stores that
 * provider, and each get() fetches the fragment and passes it to newInstance.
 */
package com.brilatix.modules.companies.router;

import com.brilatix.modules.companies.view.CompaniesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompaniesRouter_Factory implements Factory<CompaniesRouter> {
  public final Provider<CompaniesFragment> fragmentProvider;

  public CompaniesRouter_Factory(Provider<CompaniesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CompaniesRouter get() {
    // Nothing is cached, so each call gives a new router bound to whatever fragment the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static CompaniesRouter_Factory create(
      Provider<CompaniesFragment> fragmentProvider) {
    return new CompaniesRouter_Factory(fragmentProvider);
  }

  public static CompaniesRouter newInstance(CompaniesFragment fragment) {
    return new CompaniesRouter(fragment);
  }
}
