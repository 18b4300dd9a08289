/*
 * Builds SettingsRouter instances for the settings graph from two providers. create wires them
 * once, get reads both at call time, and newInstance takes ready values for callers that already
 * hold them.
 */
package com.brilatix.modules.settings.router;

import com.brilatix.modules.settings.view.SettingsFragment;

import com.brilatix.core.di.SalesforceListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new router around the provided fragment. Sharing one router needs a
 * caching wrapper such as DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  // Read again on every get, so the router always wraps the fragment this provider currently
  // returns.
  public final Provider<SettingsFragment> fragmentProvider;

  public final Provider<SalesforceListener> salesforceListenerProvider;

  public SettingsRouter_Factory(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.salesforceListenerProvider = salesforceListenerProvider;
  }

  @Override
  public SettingsRouter get() {
    // The fragment comes first, matching the order of SettingsRouter's constructor.
    return newInstance(fragmentProvider.get(), salesforceListenerProvider.get());
  }

  public static SettingsRouter_Factory create(Provider<SettingsFragment> fragmentProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    return new SettingsRouter_Factory(fragmentProvider, salesforceListenerProvider);
  }

  // Skips the providers entirely, so the caller supplies the fragment and the listener directly.
  public static SettingsRouter newInstance(SettingsFragment fragment,
      SalesforceListener salesforceListener) {
    return new SettingsRouter(fragment, salesforceListener);
  }
}
