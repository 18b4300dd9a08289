/*
 * Builds ProxyMobileAccessPresenter instances for Dagger from ten providers, including one for the
 * ProxyMobileAccessContract router, so the presenter receives its router as an injected
 * dependency. The constructor and create only keep the providers; get resolves all of them on each
 * call, in constructor-parameter order, and passes the results to newInstance, the single place
 * that invokes the presenter constructor. Nothing is cached here, so each get returns a new
 * presenter unless the binding is scoped elsewhere.
 */
package com.brilatix.mobileaccess.modules.proxy.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxyMobileAccessPresenter_Factory implements Factory<ProxyMobileAccessPresenter> {
  /**
   * Each provider is public final, set once, and queried afresh on every get call.
   */
  public final Provider<ProxySdkManager> proxySdkManagerProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<TrackEventListener> helixEventsListenerProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  /**
   * The router comes from the graph like any other dependency, so whichever Router binding the
   * component supplies is what the presenter uses.
   */
  public final Provider<ProxyMobileAccessContract.Router> routerProvider;

  public final Provider<SalesforceListener> salesforceListenerProvider;

  /**
   * Stores the ten providers unchecked; a null provider surfaces only when get dereferences it.
   */
  public ProxyMobileAccessPresenter_Factory(Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<ProxyMobileAccessContract.Router> routerProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    // Each parameter maps to the field of the same name; because Provider generics are invariant
    // and all ten element types differ, swapping two assignments would not compile.
    this.proxySdkManagerProvider = proxySdkManagerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.helixEventsListenerProvider = helixEventsListenerProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.routerProvider = routerProvider;
    this.salesforceListenerProvider = salesforceListenerProvider;
  }

  @Override
  public ProxyMobileAccessPresenter get() {
    // Resolves the providers starting with the SDK manager and ending with the router and the
    // final listener; if any provider throws, the exception reaches the caller and no presenter is
    // created.
    return newInstance(proxySdkManagerProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultBuildingUuidProvider.get(), helixEventsListenerProvider.get(), embraceEventsListenerProvider.get(), routerProvider.get(), salesforceListenerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used to obtain the factory without naming its
   * constructor.
   */
  public static ProxyMobileAccessPresenter_Factory create(
      Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<ProxyMobileAccessContract.Router> routerProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    return new ProxyMobileAccessPresenter_Factory(proxySdkManagerProvider, defaultModuleCustomizationsProvider, contextProvider, sharedPreferencesProvider, localizationProvider, defaultBuildingUuidProvider, helixEventsListenerProvider, embraceEventsListenerProvider, routerProvider, salesforceListenerProvider);
  }

  /**
   * Accepts already-resolved dependencies, so tests or manual wiring can build the presenter
   * without providers; its parameter order must stay aligned with the presenter constructor, get
   * and create.
   */
  public static ProxyMobileAccessPresenter newInstance(ProxySdkManager proxySdkManager,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localization,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      TrackEventListener helixEventsListener, EmbraceEventsListener embraceEventsListener,
      ProxyMobileAccessContract.Router router, SalesforceListener salesforceListener) {
    return new ProxyMobileAccessPresenter(proxySdkManager, defaultModuleCustomizationsProvider, context, sharedPreferences, localization, defaultBuildingUuidProvider, helixEventsListener, embraceEventsListener, router, salesforceListener);
  }
}
