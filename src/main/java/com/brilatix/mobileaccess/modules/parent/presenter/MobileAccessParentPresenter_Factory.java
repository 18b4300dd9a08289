/*
 * Builds MobileAccessParentPresenter instances for Dagger from ten providers, one per constructor
 * argument. The constructor and create only store the providers; nothing is resolved until get
 * runs, which asks every provider for its value and hands the results to newInstance. Because get
 * never caches, each call yields a new presenter unless the binding is scoped elsewhere.
 * newInstance is the single place that invokes the presenter constructor, so it can also be called
 * directly with ready-made dependencies.
 */
package com.brilatix.mobileaccess.modules.parent.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.brilatix.core.di.ContactUsFlowListener;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MobileAccessParentPresenter_Factory implements Factory<MobileAccessParentPresenter> {
  /**
   * Each provider is public final and set once; it is queried on every get call, so a provider
   * that returns new objects gives each presenter its own.
   */
  public final Provider<MACManager> macManagerProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<ContactUsFlowListener> contactUsFlowListenerProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackEventListener> helixEventsListenerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  /**
   * Stores the providers as passed; none is checked for null, so a null provider only surfaces as
   * a NullPointerException when get runs.
   */
  public MobileAccessParentPresenter_Factory(Provider<MACManager> macManagerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<ContactUsFlowListener> contactUsFlowListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    // Each parameter maps to the field of the same name; because Provider generics are invariant
    // and all ten element types differ, swapping two assignments would not compile.
    this.macManagerProvider = macManagerProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.contactUsFlowListenerProvider = contactUsFlowListenerProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localizationProvider = localizationProvider;
    this.helixEventsListenerProvider = helixEventsListenerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileAccessParentPresenter get() {
    // Resolves the providers in constructor-parameter order, from the MAC manager to the context;
    // if any provider throws, no presenter is built and the exception propagates to the caller.
    return newInstance(macManagerProvider.get(), mobileAccessRepositoryProvider.get(), defaultBuildingUuidProvider.get(), contactUsFlowListenerProvider.get(), embraceEventsListenerProvider.get(), locationManagerProvider.get(), localizationProvider.get(), helixEventsListenerProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting a component create the factory
   * without naming its constructor.
   */
  public static MobileAccessParentPresenter_Factory create(Provider<MACManager> macManagerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<ContactUsFlowListener> contactUsFlowListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new MobileAccessParentPresenter_Factory(macManagerProvider, mobileAccessRepositoryProvider, defaultBuildingUuidProvider, contactUsFlowListenerProvider, embraceEventsListenerProvider, locationManagerProvider, localizationProvider, helixEventsListenerProvider, sharedPreferencesProvider, contextProvider);
  }

  /**
   * Takes resolved dependencies in the same order as the presenter constructor; changing that
   * constructor's parameter list means changing this signature, get and create together.
   */
  public static MobileAccessParentPresenter newInstance(MACManager macManager,
      MobileAccessRepository mobileAccessRepository,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      ContactUsFlowListener contactUsFlowListener, EmbraceEventsListener embraceEventsListener,
      LocationManager locationManager, LocalizedStringsProvider localization,
      TrackEventListener helixEventsListener, SharedPreferences sharedPreferences, Context context) {
    return new MobileAccessParentPresenter(macManager, mobileAccessRepository, defaultBuildingUuidProvider, contactUsFlowListener, embraceEventsListener, locationManager, localization, helixEventsListener, sharedPreferences, context);
  }
}
