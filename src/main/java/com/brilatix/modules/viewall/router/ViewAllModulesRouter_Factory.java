/*
 * Builds a ViewAllModulesRouter around a ViewAllModulesFragment: each get() call fetches the
 * fragment from the provider and passes it to newInstance, which constructs a fresh router, so no
 * router is kept here.
 */
package com.brilatix.modules.viewall.router;

import com.brilatix.modules.viewall.view.ViewAllModulesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewAllModulesRouter_Factory implements Factory<ViewAllModulesRouter> {
  public final Provider<ViewAllModulesFragment> fragmentProvider;

  public ViewAllModulesRouter_Factory(Provider<ViewAllModulesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewAllModulesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static ViewAllModulesRouter_Factory create(
      Provider<ViewAllModulesFragment> fragmentProvider) {
    return new ViewAllModulesRouter_Factory(fragmentProvider);
  }

  // newInstance skips the provider, for callers that already hold the fragment.
  public static ViewAllModulesRouter newInstance(ViewAllModulesFragment fragment) {
    return new ViewAllModulesRouter(fragment);
  }
}
